package es.quavoria.ui;

import android.os.AsyncTask;
import android.widget.Toast;

import es.quavoria.R;
import es.quavoria.data.model.RegistResponse;
import es.quavoria.helpers.DialogHelper;
import es.quavoria.helpers.SendDataHelper;

/**
 * Actualiza el email o la referencia a otro usuario del usuario registrado con Twitter, y sigue
 * con el siguiente dato que le falte o con la confirmación del inicio de sesión.
 */
class UserUpdateTask extends AsyncTask<String, Void, RegistResponse> {

    final MainActivity activity;

    UserUpdateTask(MainActivity activity) {
        this.activity = activity;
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
        return SendDataHelper.updateUser(activity.getApplicationContext(), params[0], params[1], params[2], params[3], params[4], activity.mApplication.getKeyCityCode() + params[0] + "SALT_PLACEHOLDER");
    }

    @Override
    protected void onPreExecute() {
        // Mostrar el mensaje de carga
        DialogHelper.showLoadingDialog(activity.getSupportFragmentManager(), activity.getString(R.string.loading_register_title));
        super.onPreExecute();
    }

    @Override
    protected void onPostExecute(RegistResponse response) {
        // Eliminar el mensaje de carga
        DialogHelper.removeLoadingDialog(activity.getSupportFragmentManager());

        if (response != null) {
            if (response.getResult().equals("OK")) {
                // Correo en el usuario
                if (response.getUser().getEmail() != null && !response.getUser().getEmail().isEmpty()) {
                    if (response.getUser().getRecommendUserId() != null && !response.getUser().getRecommendUserId().isEmpty() && !response.getUser().getRecommendUserId().equals("0")) {
                        activity.showConfirmDialog(response.getUser());
                    } else {
                        activity.showFriendIdDialog(response.getUser());
                    }
                } else {
                    activity.showEmailUpdateDialog(response.getUser());
                }
            } else if (response.getResult().equals("ERROR_EXISTING_USEREMAIL")) {
                Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.error_exist_usermail), Toast.LENGTH_SHORT).show();
            } else if (response.getResult().equals("ERROR_INVALID_USER")) {
                Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.error_invalid_user), Toast.LENGTH_SHORT).show();
            } else if (response.getResult().equals("ERROR_SEND_EMAIL")) {
                Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.error_send_email), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.perfil_register_generic_error), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.perfil_register_generic_error), Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(response);
    }

}
