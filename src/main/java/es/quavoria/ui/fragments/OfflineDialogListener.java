/*
 * Dialog button handler that unchecks the offline toggle on the ConfigFragment that owns the
 * OfflineDialog, then dismisses the dialog.
 */
package es.quavoria.ui.fragments;

import android.content.DialogInterface;

class OfflineDialogListener implements DialogInterface.OnClickListener {
    final ConfigFragment.OfflineDialog dialog;

    OfflineDialogListener(ConfigFragment.OfflineDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialog.configFragment.offlineButton.setChecked(false);
        dialog.dismiss();
    }
}
