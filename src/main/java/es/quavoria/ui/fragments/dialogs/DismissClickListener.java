/*
 * Dismisses the stored location dialog when a button wired to this listener is pressed.
 */
package es.quavoria.ui.fragments.dialogs;

import android.content.DialogInterface;

/**
 * Clase de escucha para las acciones del diálogo de localizacion
 */
class DismissClickListener implements DialogInterface.OnClickListener {
    final LocationAlertDialog dialog;

    DismissClickListener(LocationAlertDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Both arguments are ignored, so it always closes the stored LocationAlertDialog, not the
     * interface the framework passes in.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        //Cerrar el dialogo
        this.dialog.dismiss();
    }
}
