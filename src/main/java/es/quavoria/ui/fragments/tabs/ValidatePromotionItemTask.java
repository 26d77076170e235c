/*
 * Sends a promotion redemption code to the server and reports the result. onPreExecute shows a
 * loading dialog. doInBackground sends the logged-in user's id, the city code, the promotion id
 * and the code to SendDataHelper.validatePromotion. onPostExecute removes the dialog and turns the
 * result string into a message.
 */
package es.quavoria.ui.fragments.tabs;

import android.os.AsyncTask;
import android.text.Html;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;

import es.quavoria.R;
import es.quavoria.data.model.RegistResponse;
import es.quavoria.helpers.DataHelper;
import es.quavoria.helpers.DateHelper;
import es.quavoria.helpers.DialogHelper;
import es.quavoria.helpers.PreferencesHelper;
import es.quavoria.helpers.SendDataHelper;

public class ValidatePromotionItemTask extends AsyncTask<String, Void, RegistResponse> {

    /**
     * Holds the fragment strongly for the whole request, and reads its promotion and application
     * fields.
     */
    final PromotionsDetailTabFragment fragment;

    public ValidatePromotionItemTask(PromotionsDetailTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected RegistResponse doInBackground(String... params) {
        // Runs off the main thread and needs a logged-in user, because getId is called on the
        // result.
        String userId = PreferencesHelper.getUserLogged(fragment.getActivity().getApplicationContext()).getId();
        // params[0] is the code typed by the user and passed in by onDialogNumberSetString.
        return SendDataHelper.validatePromotion(fragment.getActivity().getApplicationContext(), fragment.mApplication.getKeyCityCode(), userId, fragment.promotion.getId(), params[0].toString());
    }

    @Override
    protected void onPostExecute(RegistResponse response) {
        // If the fragment has left its activity, nothing is shown, and the loading dialog is not
        // removed here either.
        if (fragment.getActivity() == null) {
            return;
        }
        DialogHelper.removeLoadingDialog(fragment.getActivity().getSupportFragmentManager());


        if (response != null) {

            if (response.getResult().equals("OK")) {
                // The success text has the user name, then a control code: company uses padded to
                // width 4, a hyphen, then user uses padded to width 3.
                StringBuilder message = new StringBuilder(String.format(fragment.getString(R.string.validate_ok_msg), PreferencesHelper.getUserName(fragment.getActivity().getApplicationContext()))).append("<br/><br/>").append(String.format("<b>%s</b> %s-%s", fragment.getString(R.string.validate_ok_control_msg), DateHelper.padLeft(response.getMonederoCompanyTimes(), 4), DateHelper.padLeft(response.getMonederoUserTimes(), 3)));
                new MaterialDialog.Builder(fragment.getActivity()).content(Html.fromHtml(message.toString())).positiveText(R.string.ok).show();
                // A successful redemption also saves the promotion to favorites and, if the server
                // sent a user, replaces the stored user.
                DataHelper.storePromotionInFavorites(fragment.getActivity().getApplicationContext(), fragment.promotion);
                if (response.getUser() != null)
                    PreferencesHelper.setUserLogged(fragment.getActivity().getApplicationContext(), response.getUser());

            } else if (response.getResult().equals("ERROR_NUM_USOS_USUARIO")) {
                // Each known error code maps to its own message; an unknown code shows nothing
                // beyond closing the loading dialog.
                DialogHelper.showMessageDialog(fragment.getActivity().getSupportFragmentManager(), fragment.getString(R.string.validate_error_user_max_uses));

            } else if (response.getResult().equals("ERROR_NUM_USOS_TOTAL")) {
                DialogHelper.showMessageDialog(fragment.getActivity().getSupportFragmentManager(), fragment.getString(R.string.validate_error_user_max_uses_total));

            } else if (response.getResult().equals("ERROR_TIEMPO_CANJEAR")) {
                DialogHelper.showMessageDialog(fragment.getActivity().getSupportFragmentManager(), fragment.getString(R.string.validate_error_user_time));

            } else if (response.getResult().equals("ERROR")) {
                DialogHelper.showMessageDialog(fragment.getActivity().getSupportFragmentManager(), fragment.getString(R.string.validate_error_msg));

            } else if (response.getResult().equals("ERROR_INVALID_USER")) {
                DialogHelper.showMessageDialog(fragment.getActivity().getSupportFragmentManager(), fragment.getString(R.string.validate_error_invalid_msg));

            } else if (response.getResult().equals("ERROR_USER_NO_ACTIVE")) {
                DialogHelper.showMessageDialog(fragment.getActivity().getSupportFragmentManager(), fragment.getString(R.string.validate_error_inactive_msg));

            } else if (response.getResult().equals("ERROR_PROMOTION")) {
                DialogHelper.showMessageDialog(fragment.getActivity().getSupportFragmentManager(), fragment.getString(R.string.validate_error_promotion_msg));

            } else if (response.getResult().equals("ERROR_USER_CANTIDAD")) {
                DialogHelper.showMessageDialog(fragment.getActivity().getSupportFragmentManager(), fragment.getString(R.string.validate_error_balance_msg));

            } else if (response.getResult().equals("ERROR_EMPRESA")) {
                DialogHelper.showMessageDialog(fragment.getActivity().getSupportFragmentManager(), fragment.getString(R.string.validate_error_company_msg));

            }

        } else {
            // A null response, with no server result at all, gets a short toast with the generic
            // error.
            Toast.makeText(fragment.getActivity(), fragment.getString(R.string.validate_error_msg), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Shown on the main thread before doInBackground starts; onPostExecute removes it.
        DialogHelper.showLoadingDialog(fragment.getActivity().getSupportFragmentManager(), fragment.getString(R.string.validate_promotion_msg));
    }
}
