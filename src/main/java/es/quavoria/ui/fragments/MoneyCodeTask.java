/*
 * Redeems a promotional code typed in the get-money fragment and reports the result. onPreExecute
 * shows a loading dialog and reads the trimmed code on the UI thread. doInBackground sends the
 * code with the city key and the user id. onPostExecute removes the dialog. On success it
 * refreshes the stored user and balance and shows a congratulations dialog. On failure it maps the
 * server's result string to a toast.
 */
package es.quavoria.ui.fragments;

import android.os.AsyncTask;
import android.text.Html;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;

import es.quavoria.R;
import es.quavoria.data.model.RegistResponse;
import es.quavoria.helpers.DateHelper;
import es.quavoria.helpers.DialogHelper;
import es.quavoria.helpers.PreferencesHelper;
import es.quavoria.helpers.SendDataHelper;

class MoneyCodeTask extends AsyncTask<Void, Void, RegistResponse> {

    RegistResponse response = null;
    /**
     * Set on the UI thread in onPreExecute and then only read by the background call.
     */
    String code = null;
    final GetMoneyFragment fragment;
    MoneyCodeTask(GetMoneyFragment fragment) {
        super();
        this.fragment = fragment;
    }
    @Override
    protected void onPreExecute() {
        DialogHelper.showLoadingDialog(fragment.getActivity().getSupportFragmentManager(), fragment.getString(R.string.validate_code_msg));
        // The text field is read here, on the UI thread, rather than inside doInBackground, which
        // does not run on the UI thread.
        code = (fragment.codeEditText.getText().toString().trim());
        super.onPreExecute();
    }

    @Override
    protected RegistResponse doInBackground(Void... params) {
        return SendDataHelper.getMoneyFromCode(fragment.getActivity().getApplicationContext(), fragment.mApplication.getKeyCityCode(), fragment.userItem.getId(), code);
    }

    @Override
    protected void onPostExecute(RegistResponse response) {
        // If the fragment was detached or lost its activity while the request ran, nothing else
        // runs, and that includes removing the loading dialog.
        if (fragment.getActivity() == null || !fragment.isAdded()) {
            return;
        }
        DialogHelper.removeLoadingDialog(fragment.getActivity().getSupportFragmentManager());
        if (response!=null && response.getResult().equals("OK")) {
            // For example, if getMonederoSumCode gives 5, money is "5" followed by the coinLit
            // text, and that string fills the get_money_code_correct format.
            String money = String.format("%s%s", response.getMonederoSumCode(), fragment.getString(R.string.coinLit));
            String content = String.format(fragment.getString(R.string.get_money_code_correct), money);
            String title = String.format(fragment.getString(R.string.congrats_user_format_name), fragment.userItem.getUsername());
            // Only when the server returns the user are the stored login flag and user replaced
            // and the balance label updated. The label shows the balance formatted by DateHelper
            // with the coin text appended.
            if (response.getUser() != null) {
                PreferencesHelper.setUserLogin(fragment.getActivity().getApplicationContext(), true);
                PreferencesHelper.setUserLogged(fragment.getActivity().getApplicationContext(), response.getUser());
                String balance = String.format(DateHelper.getBalanceFormatted(response.getUser().getBalance()) + "%s", fragment.getString(R.string.coin));
                fragment.balanceTextView.setText(balance);
            }
            // The field is cleared only on success, so after an error the typed code stays for the
            // user to correct.
            fragment.codeEditText.setText("");
            new MaterialDialog.Builder(fragment.getActivity())
                    .title(title)
                    .content(Html.fromHtml(content))
                    .positiveText(R.string.accept)
                    .show();
        }
        else if (response.getResult().equals("ERROR_USER_NO_ACTIVE") || response.getResult().equals("ERROR_INVALID_USER") || response.getResult().equals("ERROR_INVALID_USER") || response.getResult().equals("ERROR_USER_NO_ACTIVE")) {
            // Handles the invalid-user and inactive-user results.
            Toast.makeText(fragment.getActivity(), fragment.getString(R.string.error_invalid_user), Toast.LENGTH_SHORT).show();
        }
        else if (response.getResult().equals("ERROR_USER_CANTIDAD")) {
            Toast.makeText(fragment.getActivity(), fragment.getString(R.string.error_quantity_send_friend_title), Toast.LENGTH_SHORT).show();
        }
        else if (response.getResult().equals("ERROR_CODE")) {
            Toast.makeText(fragment.getActivity(), fragment.getString(R.string.get_money_code_no_exist), Toast.LENGTH_SHORT).show();
        }
        else if (response.getResult().equals("ERROR_NUM_USOS_TOTAL")) {
            Toast.makeText(fragment.getActivity(), fragment.getString(R.string.promotional_code_max_uses_msg), Toast.LENGTH_SHORT).show();
        }
        else if (response.getResult().equals("ERROR_CODE_USED_USER")) {
            Toast.makeText(fragment.getActivity(), fragment.getString(R.string.validate_error_code_used), Toast.LENGTH_SHORT).show();
        }
        else {
            // Any result string not matched above shows the out-of-date message.
            Toast.makeText(fragment.getActivity(), fragment.getString(R.string.promotional_code_out_of_date_msg), Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(response);
    }
}
