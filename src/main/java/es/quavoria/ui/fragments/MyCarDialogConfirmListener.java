/*
 * Positive-button handler for MyParkingFragment$MyCarDialog. It rebuilds the activity's options
 * menu, has the parent fragment update the car position, and then dismisses the dialog.
 */
package es.quavoria.ui.fragments;

import android.content.DialogInterface;

class MyCarDialogConfirmListener implements DialogInterface.OnClickListener {
    final MyParkingFragment$MyCarDialog dialog;

    MyCarDialogConfirmListener(MyParkingFragment$MyCarDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialog.getActivity().invalidateOptionsMenu();
        // Update the view
        dialog.parentFragment.updateMyCarPosition();
        dialog.dismiss();
    }
}
