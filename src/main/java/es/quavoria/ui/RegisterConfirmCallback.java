/*
 * Confirm-dialog callback that starts the registration or update task when the user presses the
 * positive button, running it on the thread pool executor.
 */
package es.quavoria.ui;

import android.os.AsyncTask;

import com.afollestad.materialdialogs.MaterialDialog;

class RegisterConfirmCallback extends MaterialDialog.ButtonCallback {

    final RegisterActivity activity;

    RegisterConfirmCallback(final RegisterActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onPositive(MaterialDialog dialog) {
        super.onPositive(dialog);

        // REGISTRAR USUARIO
        new RegisterUserTask(activity).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

}
