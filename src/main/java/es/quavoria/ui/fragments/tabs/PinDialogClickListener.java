/*
 * Lets the promotion's user enter a numeric PIN to validate the promotion, or warns that the user
 * is not active when no user was supplied.
 */
package es.quavoria.ui.fragments.tabs;

import android.view.View;
import android.widget.Toast;

import com.codetroopers.betterpickers.numberpicker.NumberPickerBuilder;

import es.quavoria.R;
import es.quavoria.data.model.UserItem;

class PinDialogClickListener implements View.OnClickListener {
   final PromotionsDetailTabFragment promotionsFragment;
   final UserItem userItem;

   PinDialogClickListener(PromotionsDetailTabFragment fragment, UserItem item) {
      super();
      this.promotionsFragment = fragment;
      this.userItem = item;
   }

   @Override
   public void onClick(View view) {
     if(this.userItem != null) {
         // The dialog title includes the username. The picker hides the sign and decimal keys so
         // only digits can be typed, and it targets the detail fragment so the entered number goes
         // back to it.
         String dialogTitle = String.format(this.promotionsFragment.getString(R.string.promotion_validate_dialog_title), new Object[]{this.userItem.getUsername()});
         (new NumberPickerBuilder()).setFragmentManager(this.promotionsFragment.getChildFragmentManager()).setTargetFragment(this.promotionsFragment).setStyleResId(R.style.BetterPickersDialogFragment_Light).setPlusMinusVisibility(View.INVISIBLE).setDecimalVisibility(View.INVISIBLE).setLabelText("PIN").setNumberTitleDialog(dialogTitle).show();
      } else {
         Toast.makeText(this.promotionsFragment.getActivity().getApplicationContext(), this.promotionsFragment.getString(R.string.user_not_active_msg), 0).show();
      }

   }
}
