/*
 * Closes the stored message dialog when a button wired to this listener is pressed.
 */
package es.quavoria.ui.fragments.dialogs;

import android.content.DialogInterface;

/**
 * Clase de escucha para las acciones del diálogo
 */
class MessageDismissClickListener implements DialogInterface.OnClickListener {
    final MessageAlertDialog dialog;

    MessageDismissClickListener(MessageAlertDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Both arguments are ignored, so the stored MessageAlertDialog is always the one dismissed.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        //Cerrar el diálogo
        this.dialog.dismiss();
    }
}
