/*
 * Handles the button that redeems a money code in GetMoneyFragment. A click starts MoneyCodeTask
 * when the code field has non-whitespace text; otherwise it shows a toast saying the code is
 * empty.
 */
package es.quavoria.ui.fragments;

import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import es.quavoria.R;

class GetMoneyClickListener implements View.OnClickListener {
	
	final GetMoneyFragment fragment;

	GetMoneyClickListener(GetMoneyFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		if (this.fragment.codeEditText.getText().toString().trim().length() > 0) {
				// THREAD_POOL_EXECUTOR lets this task run in parallel with other AsyncTasks,
				// instead of queuing behind them as plain execute() would.
				new MoneyCodeTask(this.fragment).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		} else {
		    Toast.makeText(this.fragment.getActivity(), this.fragment.getString(R.string.empty_send_money_code_msg), Toast.LENGTH_SHORT).show();
		}
	}
	
}
