/*
 * Shows a loading dialog and copies the home data already held by the application into the
 * fragment. It then refreshes the fragment's grid, or, when no data is held, removes the dialog,
 * shows an error toast and navigates back.
 */
package es.quavoria.ui.fragments;

import android.os.AsyncTask;
import android.widget.Toast;

import es.quavoria.R;
import es.quavoria.helpers.DialogHelper;

class InfoHelpLoadTask extends AsyncTask<Void, Void, Void> {
	final InfoHelpFragment fragment;

	InfoHelpLoadTask(InfoHelpFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	protected Void doInBackground(Void... params) {
		fragment.infoHome = fragment.mApplication.getInfoHome();
		return null;
	}

	@Override
	protected void onPreExecute() {
		DialogHelper.showLoadingDialog(fragment.getActivity().getSupportFragmentManager(),fragment.getString(R.string.loading_info_title));
		super.onPreExecute();
	}

	@Override
	protected void onPostExecute(Void result) {
		if (fragment.getActivity() == null) {
			return;
		}
		// On this path the loading dialog is not removed by this class and stays open.
		if (fragment.infoHome != null) {
			// Display grid information content
			fragment.refreshGridData();

		} else {
			// if error, back and show error toast message
			DialogHelper.removeLoadingDialog(fragment.getActivity().getSupportFragmentManager());
			Toast.makeText(fragment.getActivity(),
					fragment.getActivity().getString(R.string.error_html_load),
					Toast.LENGTH_SHORT).show();

			fragment.getActivity().onBackPressed();
		}

		super.onPostExecute(result);
	}
}
