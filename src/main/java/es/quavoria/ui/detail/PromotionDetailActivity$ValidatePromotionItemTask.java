/*
 * Sends the code the user entered to redeem the shown promotion, then reports the server's answer.
 * The task is started with one Integer, which doInBackground turns into a string and sends with
 * the city code, the logged user's id and activity.promotionItem's id while a loading dialog
 * covers the call. onPostExecute maps the result string to feedback. Success shows a control
 * message and saves state, each known error code shows its own message, and a null response shows
 * a generic error toast.
 */
package es.quavoria.ui.detail;

import android.os.AsyncTask;
import android.text.Html;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;

import es.quavoria.R;
import es.quavoria.data.model.RegistResponse;
import es.quavoria.data.model.UserItem;
import es.quavoria.helpers.DataHelper;
import es.quavoria.helpers.DateHelper;
import es.quavoria.helpers.DialogHelper;
import es.quavoria.helpers.PreferencesHelper;
import es.quavoria.helpers.SendDataHelper;

public class PromotionDetailActivity$ValidatePromotionItemTask extends AsyncTask<Integer, Void, RegistResponse> {

    final PromotionDetailActivity activity;

    public PromotionDetailActivity$ValidatePromotionItemTask(PromotionDetailActivity activity) {
      this.activity = activity;
    }

    @Override
    protected void onPreExecute() {
      super.onPreExecute();
      DialogHelper.showLoadingDialog(activity.getSupportFragmentManager(),
          activity.getString(R.string.validate_promotion_msg));
    }

    @Override
    protected RegistResponse doInBackground(Integer... params) {
      final UserItem user = PreferencesHelper.getUserLogged(activity.getApplicationContext());
      // For an entered number 1234, params[0].toString() sends the string "1234".
      return SendDataHelper.validatePromotion(
          activity.getApplicationContext(), activity.mApplication.getKeyCityCode(),
          user.getId(), activity.promotionItem.getId(), params[0].toString());
    }

    @Override
    protected void onPostExecute(RegistResponse result) {
      DialogHelper.removeLoadingDialog(activity.getSupportFragmentManager());
      if (result != null) {
        if (result.getResult().equals("OK")) {
          // The message is HTML: the formatted greeting with the stored user name, two line
          // breaks, then the bold control label followed by the company counter padded to width 4
          // and the user counter padded to width 3, joined by a hyphen.
          StringBuilder message = new StringBuilder(String.format(
              activity.getString(R.string.validate_ok_msg),
              PreferencesHelper.getUserName(activity.getApplicationContext()))).append("<br/><br/>")
              .append(String.format("<b>%s</b> %s-%s",
                  activity.getString(R.string.validate_ok_control_msg),
                  DateHelper.padLeft(result.getMonederoCompanyTimes(), 4),
                  DateHelper.padLeft(result.getMonederoUserTimes(), 3)));
          // Html.fromHtml renders the br and b tags built above inside the dialog content.
          new MaterialDialog.Builder(activity)
              .content(Html.fromHtml(message.toString()))
              .positiveText(R.string.ok).show();
          // Keep the promotion in favorites
          DataHelper.storePromotionInFavorites(activity.getApplicationContext(), activity.promotionItem);
          // Update the stored user
          if (result.getUser() != null){
            // The stored user is replaced only when the response carries one, so a reply without a
            // user keeps the previous stored user.
            PreferencesHelper.setUserLogged(activity.getApplicationContext(), result.getUser());
          }
        } else if (result.getResult().equals("ERROR_NUM_USOS_USUARIO")) {
          // Each error code below maps to its own string resource. A result string that matches
          // none of them shows nothing, and only the loading dialog is removed.
          DialogHelper.showMessageDialog(activity.getSupportFragmentManager(),
              activity.getString(R.string.validate_error_user_max_uses));
        } else if (result.getResult().equals("ERROR_NUM_USOS_TOTAL")) {
          DialogHelper.showMessageDialog(activity.getSupportFragmentManager(),
              activity.getString(R.string.validate_error_user_max_uses_total));
        } else if (result.getResult().equals("ERROR_TIEMPO_CANJEAR")) {
          DialogHelper.showMessageDialog(activity.getSupportFragmentManager(),
              activity.getString(R.string.validate_error_user_time));
        } else if (result.getResult().equals("ERROR")) {
          DialogHelper.showMessageDialog(activity.getSupportFragmentManager(),
              activity.getString(R.string.validate_error_msg));
        } else if (result.getResult().equals("ERROR_INVALID_USER")) {
          DialogHelper.showMessageDialog(activity.getSupportFragmentManager(),
              activity.getString(R.string.validate_error_invalid_msg));
        } else if (result.getResult().equals("ERROR_USER_NO_ACTIVE")) {
          DialogHelper.showMessageDialog(activity.getSupportFragmentManager(),
              activity.getString(R.string.validate_error_inactive_msg));
        } else if (result.getResult().equals("ERROR_PROMOTION")) {
          DialogHelper.showMessageDialog(activity.getSupportFragmentManager(),
              activity.getString(R.string.validate_error_promotion_msg));
        } else if (result.getResult().equals("ERROR_USER_CANTIDAD")) {
          DialogHelper.showMessageDialog(activity.getSupportFragmentManager(),
              activity.getString(R.string.validate_error_balance_msg));
        } else if (result.getResult().equals("ERROR_EMPRESA")) {
          DialogHelper.showMessageDialog(activity.getSupportFragmentManager(),
              activity.getString(R.string.validate_error_company_msg));
        }
      } else {
        // A null response gets the same generic text as the ERROR code, shown as a toast instead
        // of a dialog.
        Toast.makeText(activity,
            activity.getString(R.string.validate_error_msg), Toast.LENGTH_SHORT).show();
      }
    }

  }
