/*
 * Logs a user in with email and password in the background. onPreExecute reads both values from
 * the fragment's text fields on the UI thread and shows a loading dialog; doInBackground sends
 * them through SendDataHelper.loginUser; onPostExecute removes the dialog and, according to the
 * result string, shows a success dialog whose callback stores the session, or a toast. A null
 * response is reported as no connection.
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
 * Clase interna que se encarga de realizar el login del usuario de forma asincrona en background
 */
class LoginUserTask extends AsyncTask<Void, Void, RegistResponse> {

    final LoginFragment loginFragment;
    /**
     * Set in onPreExecute and read in doInBackground; AsyncTask runs those in that order, so both
     * are filled before the request.
     */
    String email;
    String password;

    LoginUserTask(LoginFragment loginFragment) {
        this.loginFragment = loginFragment;
    }

    @Override
    protected RegistResponse doInBackground(Void... params) {
        // Argument order to the helper is password first, then email.
        return SendDataHelper.loginUser(loginFragment.getActivity().getApplicationContext(), password, email);
    }

    @Override
    protected void onPreExecute() {
        // Recuperar la informacion de Email y Pass del fragment
        email = loginFragment.emailText.getText().toString();
        // The views are read here, on the UI thread, rather than in doInBackground.
        password = loginFragment.passText.getText().toString();
        // Mostrar el mensaje de carga
        DialogHelper.showLoadingDialog(loginFragment.getFragmentManager(), loginFragment.getString(R.string.loading_login_title));
        super.onPreExecute();
    }

    @Override
    protected void onPostExecute(RegistResponse response) {
        // Returns early if the fragment was detached or lost its activity during the request,
        // since every branch below needs getActivity().
        if (!loginFragment.isAdded() || loginFragment.getActivity() == null) {
            return;
        }
        // Eliminar el mensaje de carga
        DialogHelper.removeLoadingDialog(loginFragment.getFragmentManager());

        // A non-null response branches on getResult(); ERROR, ERROR_INVALID_USER_PASS and any
        // unrecognised value all end in the same invalid user/password toast.
        if (response != null) {
            // ERROR_INACTIVE_USER is handled exactly like OK; in both cases a dialog appears only
            // if getUser() is non-null, otherwise nothing is shown.
            if (response.getResult().equals("OK") || response.getResult().equals("ERROR_INACTIVE_USER")) {
                // Correcto
                if (response.getUser() != null) {
                    // A non-null activation token selects login_ok_msg with LoginOkDialogCallback;
                    // a null token selects login_active_ok_msg with LoginActiveOkDialogCallback.
                    // Either callback stores the user and the logged-in flag on Accept.
                    if (response.getUser().getActivationToken() != null) {
                        // Usuario con token de activación
                        new MaterialDialog.Builder(loginFragment.getActivity())
                                .title(loginFragment.getString(R.string.login_ok_title))
                                .content(R.string.login_ok_msg)
                                .positiveText(R.string.accept)
                                .callback(new LoginOkDialogCallback(this, response))
                                .show();
                    } else {
                        // Usuario activado
                        new MaterialDialog.Builder(loginFragment.getActivity())
                                .title(loginFragment.getString(R.string.login_ok_title))
                                .content(R.string.login_active_ok_msg)
                                .positiveText(R.string.accept)
                                .callback(new LoginActiveOkDialogCallback(this, response))
                                .show();

                    }
                }
            } else if (response.getResult().equals("ERROR")) {
                // Error genérico
                Toast.makeText(loginFragment.getActivity().getApplicationContext(), loginFragment.getString(R.string.error_invalid_user_pass), Toast.LENGTH_SHORT).show();
            } else if (response.getResult().equals("ERROR_INVALID_USER_PASS")) {
                // Error de contraseña inválida
                Toast.makeText(loginFragment.getActivity().getApplicationContext(), loginFragment.getString(R.string.error_invalid_user_pass), Toast.LENGTH_SHORT).show();
            } else {
                // Error desconocido
                Toast.makeText(loginFragment.getActivity().getApplicationContext(), loginFragment.getString(R.string.error_invalid_user_pass), Toast.LENGTH_SHORT).show();
            }
        } else {
            // A null result from loginUser is read as no connection.
            Toast.makeText(loginFragment.getActivity().getApplicationContext(), loginFragment.getString(R.string.no_connection_available), Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(response);
    }

}
