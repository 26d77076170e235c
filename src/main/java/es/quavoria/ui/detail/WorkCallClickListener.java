/*
 * Shows the call-phone dialog for the job offer's phone number, which is read from the activity's
 * mItem at click time.
 */
package es.quavoria.ui.detail;

import android.view.View;

import es.quavoria.helpers.DialogHelper;

class WorkCallClickListener implements View.OnClickListener {
   final WorkDetailActivity workActivity;

   WorkCallClickListener(WorkDetailActivity activity) {
      this.workActivity = activity;
   }

   @Override
   public void onClick(View view) {
      DialogHelper.showCallPhoneDialog(this.workActivity.getSupportFragmentManager(), this.workActivity.mItem.getPhone());
   }
}
