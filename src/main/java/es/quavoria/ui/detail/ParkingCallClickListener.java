/*
 * Shows a call-phone dialog with the parking's telephone number, using the parking activity's
 * fragment manager so the dialog belongs to that screen.
 */
package es.quavoria.ui.detail;

import android.view.View;

import es.quavoria.data.model.ParkingItem;
import es.quavoria.helpers.DialogHelper;

class ParkingCallClickListener implements View.OnClickListener {
   final ParkingDetailActivity parkingActivity;
   final ParkingItem parkingItem;

   ParkingCallClickListener(ParkingDetailActivity activity, ParkingItem item) {
      this.parkingActivity = activity;
      this.parkingItem = item;
   }

   @Override
   public void onClick(View view) {
      DialogHelper.showCallPhoneDialog(this.parkingActivity.getSupportFragmentManager(), this.parkingItem.getTelefono());
   }
}
