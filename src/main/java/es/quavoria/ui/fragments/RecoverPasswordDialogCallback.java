/*
 * On Accept in the password-recovery input dialog, starts RecoverPasswordTask with the dialog's
 * typed text as the email.
 */
package es.quavoria.ui.fragments;

import android.os.AsyncTask;

import com.afollestad.materialdialogs.MaterialDialog;

class RecoverPasswordDialogCallback extends MaterialDialog.ButtonCallback {

    final LoginFragment loginFragment;

    RecoverPasswordDialogCallback(LoginFragment loginFragment) {
        this.loginFragment = loginFragment;
    }

    @Override
    public void onPositive(MaterialDialog dialog) {
        // The task is started on THREAD_POOL_EXECUTOR, so it runs alongside other AsyncTasks
        // instead of queueing on the default serial executor; the input text becomes params[0].
        super.onPositive(dialog);
        // Realizar la recuperación de contraseña
        new RecoverPasswordTask(loginFragment).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, dialog.getInputEditText().getText().toString());
    }

}
