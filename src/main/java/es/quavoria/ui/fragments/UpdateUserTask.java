/*
 * Updates an already registered user's data on the server and chooses the next registration step
 * from the reply. Callers pass five strings in a fixed order, and doInBackground adds a value
 * derived from the city code and user id. On OK, a user with an email and a real recommend id gets
 * the success dialog whose callback logs them in; a missing recommend id opens the friend id
 * dialog and a missing email opens the email dialog. Failures show toasts only.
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
 *
 * Clase interna que se encarga de actualizar la información del usuario que ya ha realizado el registro
 */
class UpdateUserTask extends AsyncTask<String, Void, RegistResponse> {

    final LoginFragment loginFragment;

    UpdateUserTask(LoginFragment loginFragment) {
        this.loginFragment = loginFragment;
    }

    /**
     * Informacion necesaria para actualizar los datos de usuario
     * [0] - userId
     * [1] - userName
     * [2] - email
     * [3] - phone
     * [4] - referencia a otro usuario
     */
    @Override
    protected RegistResponse doInBackground(String... params) {
        // The last argument concatenates the city code, params[0] (the user id) and a fixed
        // suffix; for example city code "12" and id "34" give "1234" followed by the suffix, so it
        // varies by both city and user.
        return SendDataHelper.updateUser(loginFragment.getActivity().getApplicationContext(), params[0], params[1], params[2], params[3], params[4], loginFragment.mApplication.getKeyCityCode() + params[0] + "SALT_PLACEHOLDER");
    }

    @Override
    protected void onPreExecute() {
        // Mostrar el mensaje de carga
        DialogHelper.showLoadingDialog(loginFragment.getActivity().getSupportFragmentManager(), loginFragment.getString(R.string.loading_register_title));
        super.onPreExecute();
    }

    @Override
    protected void onPostExecute(RegistResponse response) {
        // Returns early when the fragment has lost its activity, before touching the loading
        // dialog or showing anything.
        if (loginFragment.getActivity() == null) {
            return;
        }
        // Eliminar el mensaje de carga
        DialogHelper.removeLoadingDialog(loginFragment.getActivity().getSupportFragmentManager());

        if (response != null) {
            // OK splits three ways on the returned user, using the same email and recommend id
            // checks as RegisterFacebookUserTask.
            if (response.getResult().equals("OK")) {
                // Correcto
                // Correo en el usuario
                if (response.getUser().getEmail() != null && !response.getUser().getEmail().isEmpty()) {
                    // Example: a recommend id of "0" fails this test and leads to
                    // showFriendIdDialog, so the user is asked for it again.
                    if (response.getUser().getRecommendUserId() != null && !response.getUser().getRecommendUserId().isEmpty() && !response.getUser().getRecommendUserId().equals("0")) {
                        String contentMsg;
                        // A null activation token selects the active-account message, a non-null
                        // one the inactive-account message; both lead to the same login callback.
                        if (response.getUser().getActivationToken() == null) {
                            contentMsg = loginFragment.getString(R.string.new_login_active_msg);
                        } else {
                            contentMsg = loginFragment.getString(R.string.new_login_inactive_msg);
                        }
                        new MaterialDialog.Builder(loginFragment.getActivity())
                                .title(loginFragment.getString(R.string.register_ok_title))
                                .content(contentMsg)
                                .positiveText(R.string.accept)
                                .callback(new RegisterOkDialogCallback(this, response))
                                .show();
                    } else {
                        loginFragment.showFriendIdDialog(response.getUser());
                    }
                } else {
                    // Reached when the returned user has a null or empty email.
                    loginFragment.showEmailUpdateDialog(response.getUser());
                }

            } else if (response.getResult().equals("ERROR")) {
                // Error genérico
                Toast.makeText(loginFragment.getActivity().getApplicationContext(), loginFragment.getString(R.string.perfil_register_generic_error), Toast.LENGTH_SHORT).show();
            } else if (response.getResult().equals("ERROR_EXISTING_USEREMAIL")) {
                // Email ya existente
                Toast.makeText(loginFragment.getActivity().getApplicationContext(), loginFragment.getString(R.string.error_exist_usermail), Toast.LENGTH_SHORT).show();
            } else if (response.getResult().equals("ERROR_INVALID_USER")) {
                // Usuario inválido
                Toast.makeText(loginFragment.getActivity().getApplicationContext(), loginFragment.getString(R.string.error_invalid_user), Toast.LENGTH_SHORT).show();
            } else if (response.getResult().equals("ERROR_SEND_EMAIL")) {
                // ERROR_SEND_EMAIL has its own message; ERROR, unknown results and a null response
                // all share the generic registration error.
                Toast.makeText(loginFragment.getActivity().getApplicationContext(), loginFragment.getString(R.string.error_send_email), Toast.LENGTH_SHORT).show();
            } else {
                // Error desconocido
                Toast.makeText(loginFragment.getActivity().getApplicationContext(), loginFragment.getString(R.string.perfil_register_generic_error), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(loginFragment.getActivity().getApplicationContext(), loginFragment.getString(R.string.perfil_register_generic_error), Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(response);
    }

}
