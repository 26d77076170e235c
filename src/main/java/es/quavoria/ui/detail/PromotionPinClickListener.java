/*
 * Handles the promotion PIN button. With a user it opens a number picker dialog labelled PIN whose
 * title names the user; without one it shows a toast saying the user is not active.
 */
package es.quavoria.ui.detail;

import android.view.View;
import android.widget.Toast;

import com.codetroopers.betterpickers.numberpicker.NumberPickerBuilder;

import es.quavoria.R;
import es.quavoria.data.model.UserItem;

class PromotionPinClickListener implements View.OnClickListener {
   final PromotionDetailActivity promotionActivity;
   final UserItem userItem;

   PromotionPinClickListener(PromotionDetailActivity activity, UserItem item) {
      this.promotionActivity = activity;
      this.userItem = item;
   }

   @Override
   public void onClick(View view) {
      // The activity may pass a null user, and that null is exactly what selects the toast branch
      // below.
      if(this.userItem != null) {
         // The title string resource is a format pattern, and the username fills its placeholder.
         String dialogTitle = String.format(this.promotionActivity.getString(R.string.promotion_validate_dialog_title), new Object[]{this.userItem.getUsername()});
         NumberPickerBuilder pickerBuilder = (new NumberPickerBuilder()).setFragmentManager(this.promotionActivity.getSupportFragmentManager()).setStyleResId(R.style.BetterPickersDialogFragment_Light);
         NumberPickerBuilder configuredBuilder = pickerBuilder.setPlusMinusVisibility(4).setDecimalVisibility(4);
         configuredBuilder.setLabelText("PIN").setNumberTitleDialog(dialogTitle).show();
      } else {
         Toast.makeText(this.promotionActivity, this.promotionActivity.getString(R.string.user_not_active_msg), 0).show();
      }

   }
}
