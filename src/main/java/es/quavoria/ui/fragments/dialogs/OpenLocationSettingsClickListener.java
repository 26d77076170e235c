/*
 * Opens the system location settings screen from a button of the stored location dialog, so the
 * user can turn location on.
 */
package es.quavoria.ui.fragments.dialogs;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

class OpenLocationSettingsClickListener implements DialogInterface.OnClickListener {
    final LocationAlertDialog dialog;

    OpenLocationSettingsClickListener(LocationAlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        //Abrir la configuracion de localizacion del sistema
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // The intent is started through the stored dialog rather than the interface passed in, and
        // nothing here closes the dialog. If no activity handles ACTION_LOCATION_SOURCE_SETTINGS,
        // startActivity throws ActivityNotFoundException.
        this.dialog.startActivity(intent);
    }
}
