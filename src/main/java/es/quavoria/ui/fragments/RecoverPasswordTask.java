/*
 * Sends a password-recovery request for one email in the background while a loading dialog is
 * shown. onPostExecute removes the dialog and maps the server result: OK opens an informational
 * dialog, UNKNOWN_EMAIL shows a not-found toast, and any other result or a null response shows the
 * generic recovery error.
 */
package es.quavoria.ui.fragments;

import android.os.AsyncTask;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;

import es.quavoria.R;
import es.quavoria.data.model.RegistResponse;
import es.quavoria.helpers.DialogHelper;
import es.quavoria.helpers.SendDataHelper;

/**
 * Clase interna que se encarga de recuperar la contraseña del usuario de forma asincrona en background
 */
class RecoverPasswordTask extends AsyncTask<String, Void, RegistResponse> {

    final LoginFragment loginFragment;

    RecoverPasswordTask(LoginFragment loginFragment) {
        this.loginFragment = loginFragment;
    }

    @Override
    protected RegistResponse doInBackground(String... params) {
        // Only params[0] is read; RecoverPasswordDialogCallback puts the dialog's input text
        // there.
        return SendDataHelper.recoverPassword(loginFragment.getActivity().getApplicationContext(), params[0]);
    }

    @Override
    protected void onPreExecute() {
        // Mostrar el mensaje de carga
        DialogHelper.showLoadingDialog(loginFragment.getFragmentManager(), loginFragment.getString(R.string.recover_pass_loading));
        super.onPreExecute();
    }

    @Override
    protected void onPostExecute(RegistResponse response) {
        // Returns early when the fragment has no activity, since the dialog and toasts below need
        // it.
        if (loginFragment.getActivity() == null) {
            return;
        }
        // Eliminar el mensaje de carga
        DialogHelper.removeLoadingDialog(loginFragment.getFragmentManager());

        if (response != null) {
            // The success dialog has no callback, so Accept only dismisses it.
            if (response.getResult().equals("OK")) {
                // Correcto
                new MaterialDialog.Builder(loginFragment.getActivity())
                        .title(loginFragment.getString(R.string.recover_dialog_title))
                        .content(loginFragment.getString(R.string.recover_password_ok_msg))
                        .positiveText(R.string.accept)
                        .show();
            } else if (response.getResult().equals("UNKNOWN_EMAIL")) {
                // UNKNOWN_EMAIL is the only error result with its own message.
                Toast.makeText(loginFragment.getActivity().getApplicationContext(), loginFragment.getString(R.string.email_not_exist), Toast.LENGTH_SHORT).show();
            } else {
                // Error desconocido
                Toast.makeText(loginFragment.getActivity().getApplicationContext(), loginFragment.getString(R.string.recover_pass_error), Toast.LENGTH_SHORT).show();
            }
        } else {
            // Sin respuesta
            Toast.makeText(loginFragment.getActivity().getApplicationContext(), loginFragment.getString(R.string.recover_pass_error), Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(response);
    }

}
