/*
 * Button handler for MyParkingFragment$MyCarDialog that only dismisses the dialog and leaves the
 * parent fragment unchanged.
 */
package es.quavoria.ui.fragments;

import android.content.DialogInterface;

class MyCarDialogDismissListener implements DialogInterface.OnClickListener {
    final MyParkingFragment$MyCarDialog dialog;

    MyCarDialogDismissListener(MyParkingFragment$MyCarDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int i) {
        // this.dialog is the stored dialog fragment, not the parameter of the same name.
        this.dialog.dismiss();
    }
}
