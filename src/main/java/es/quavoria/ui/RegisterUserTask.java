/*
 * Sends the register form to the server off the UI thread and reports the outcome. onPreExecute
 * shows a loading dialog and copies the five text fields into this task on the UI thread.
 * doInBackground either registers a new user or updates the existing one. onPostExecute removes
 * the dialog and shows a success dialog or an error toast.
 */
package es.quavoria.ui;

import android.os.AsyncTask;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;

import es.quavoria.R;
import es.quavoria.data.model.RegistResponse;
import es.quavoria.helpers.DialogHelper;
import es.quavoria.helpers.PreferencesHelper;
import es.quavoria.helpers.SendDataHelper;

class RegisterUserTask extends AsyncTask<Void, Void, RegistResponse> {

    final RegisterActivity activity;
    String name;
    String password;
    String email;
    String phone;
    String friend;

    RegisterUserTask(final RegisterActivity activity) {
        super();
        this.activity = activity;
    }

    protected RegistResponse sendRegistration(Void... voids) {
        // A new account is registered only when no user is logged in and the activity is not in
        // update mode. Every other case updates activity.userItem, and no password is sent for an
        // update.
        if (!PreferencesHelper.isUserLogin(activity.getApplicationContext()) && !activity.isUpdating)
            //REGISTRAR NUEVO USUARIO
            return SendDataHelper.registerUser(activity.getApplicationContext(), name, password, email, phone, friend);
        else {
            //ACTUALIZAR USUARIO
            String mykey = activity.mApplication.getKeyCityCode()+ activity.userItem.getId()+ "SECRET_SALT_PLACEHOLDER";
            // The update key joins the city code, the user id and a fixed suffix, in that order.
            return SendDataHelper.updateUser(activity.getApplicationContext(), activity.userItem.getId(), name, email,
                    phone, friend, mykey);
        }
    }

    protected void handleRegistrationResult(RegistResponse registResponse) {
        DialogHelper.removeLoadingDialog(activity.getSupportFragmentManager());
        // A null response, ERROR or any unlisted result code all show the generic error toast;
        // each known error code has its own message.
        if (registResponse != null) {
            if (registResponse.getResult().equals("OK")) {
                // An OK result without a user shows nothing further; only the loading dialog is
                // removed.
                if (registResponse.getUser() != null) {
                    // The accept button hands this task and the response to
                    // RegisterSuccessCallback, which logs the user in and closes the activity.
                    new MaterialDialog.Builder(activity)
                            .title(activity.getString(R.string.register_ok_title))
                            .content(R.string.register_ok_msg)
                            .positiveText(R.string.accept).callback(new RegisterSuccessCallback(this, registResponse))
                            .show();
                }
            }
            else if(registResponse.getResult().equals("ERROR")){
                Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.perfil_register_generic_error),
                        Toast.LENGTH_SHORT).show();
            }
            else if(registResponse.getResult().equals("ERROR_EXISTING_USEREMAIL")){
                Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.error_exist_usermail),
                        Toast.LENGTH_SHORT).show();
            }
            else if(registResponse.getResult().equals("ERROR_INVALID_USER")){
                Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.error_invalid_user),
                        Toast.LENGTH_SHORT).show();
            }
            else if(registResponse.getResult().equals("ERROR_SEND_EMAIL")){
                Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.error_send_email),
                        Toast.LENGTH_SHORT).show();
            }
            else{
                Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.perfil_register_generic_error),
                        Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.perfil_register_generic_error),
                    Toast.LENGTH_SHORT).show();
        }

        super.onPostExecute(registResponse);
    }

    @Override
    protected RegistResponse doInBackground(Void... voids) {
        return sendRegistration(voids);
    }

    @Override
    protected void onPostExecute(RegistResponse registResponse) {
        handleRegistrationResult(registResponse);
    }

    @Override
    protected void onPreExecute() {
        DialogHelper.showLoadingDialog(activity.getSupportFragmentManager(), activity.getString(R.string.loading_register_title));
        // The views are read here on the UI thread, so sendRegistration later works only with
        // these copied strings on the worker thread.
        name = activity.nameEditText.getText().toString();
        password = activity.passEditText.getText().toString();
        email = activity.emailEditText.getText().toString();
        phone = activity.phoneEditText.getText().toString();
        friend = activity.friendEditText.getText().toString();
        super.onPreExecute();
    }
}
