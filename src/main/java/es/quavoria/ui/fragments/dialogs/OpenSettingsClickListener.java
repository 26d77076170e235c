/*
 * Opens the general system settings screen from a button of the stored network dialog, so the user
 * can fix connectivity.
 */
package es.quavoria.ui.fragments.dialogs;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

class OpenSettingsClickListener implements DialogInterface.OnClickListener {
    final NetworkAlertDialog dialog;

    OpenSettingsClickListener(NetworkAlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        //Abrir la configuracion del sistema
        Intent intent = new Intent(Settings.ACTION_SETTINGS);
        // The intent is started through the stored dialog, which is left open. If no activity
        // handles ACTION_SETTINGS, startActivity throws ActivityNotFoundException.
        this.dialog.startActivity(intent);
    }
}
