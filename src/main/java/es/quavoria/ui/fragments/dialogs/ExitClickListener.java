/*
 * Ends the application's process from a button of the network connection dialog.
 */
package es.quavoria.ui.fragments.dialogs;

import android.content.DialogInterface;

/**
 * Clase de escucha para la acción de salir de la aplicación desde el diálogo de conexión de red
 */
class ExitClickListener implements DialogInterface.OnClickListener {
    final NetworkAlertDialog dialog;

    ExitClickListener(NetworkAlertDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Both arguments and the stored dialog are ignored. System.exit(0) stops the whole process,
     * not just this dialog or the current activity.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        //Cerrar la aplicacion
        System.exit(0);
    }
}
