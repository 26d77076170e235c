/*
 * Cancel handler for ConfigGlobalActivity's offline dialog: it reaches the activity through the
 * dialog, unchecks the offline toggle so it no longer shows as on, and dismisses the dialog.
 */
package es.quavoria.ui;

import android.content.DialogInterface;

/**
 * Listener del botón de cancelar del dialogo de modo offline
 */
class OfflineCancelListener implements DialogInterface.OnClickListener {
    private final ConfigGlobalActivity.OfflineDialog dialog;

    OfflineCancelListener(ConfigGlobalActivity.OfflineDialog offlineDialog) {
        dialog=offlineDialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.dialog.activity.offlineButton.setChecked(false);
        this.dialog.dismiss();
    }
}
