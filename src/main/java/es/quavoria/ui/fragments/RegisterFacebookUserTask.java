/*
 * Registers a Facebook user on the server from name, id and email, then steers the remaining
 * registration steps. The Facebook buttons are hidden before the request. On OK the task fills a
 * missing email from its own input and opens the next dialog on the login fragment: email entry if
 * there is still no email, friend id entry if no recommending user is set, or confirmation
 * otherwise. Every failure shows a toast and closes the Facebook session.
 */
package es.quavoria.ui.fragments;

import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import es.quavoria.R;
import es.quavoria.data.model.RegistResponse;
import es.quavoria.helpers.SendDataHelper;

class RegisterFacebookUserTask extends AsyncTask<String, Void, RegistResponse> {

    final LoginFragment loginFragment;

    RegisterFacebookUserTask(LoginFragment loginFragment) {
        this.loginFragment = loginFragment;
    }

    /**
     * Saved in doInBackground so onPostExecute can fill in the email when the server's user has
     * none.
     */
    String email = null;

    @Override
    protected RegistResponse doInBackground(String... parameters) {
        email = parameters[2];
        // The input array is ordered name, id, email, but the helper receives name, email, id,
        // with null as the last argument.
        return SendDataHelper.registerUserFB(loginFragment.getActivity().getApplicationContext(), parameters[0], parameters[2], parameters[1], null);
    }

    @Override
    protected void onPreExecute() {
        // Desaparecer los botones de login
        loginFragment.fbButton.setVisibility(View.GONE);
        loginFragment.fbButtonRegister.setVisibility(View.GONE);
        super.onPreExecute();
    }

    @Override
    protected void onPostExecute(RegistResponse response) {
        if (loginFragment.getActivity() == null) {
            return;
        }
        if (response != null) {
            if (response.getResult().equals("OK")) {
                // An OK response without a user object shows nothing and does not close the
                // session.
                if (response.getUser() != null) {
                    if (response.getUser().getEmail() == null && email != null) {
                        response.getUser().setEmail(email);
                    }
                    // Correo en el usuario
                    if (response.getUser().getEmail() != null && !response.getUser().getEmail().isEmpty()) {
                        // A recommend id counts as set only when non-null, non-empty and not "0";
                        // a value of "0" therefore leads to the friend id dialog just like an
                        // empty one.
                        if (response.getUser().getRecommendUserId() != null && !response.getUser().getRecommendUserId().isEmpty() && !response.getUser().getRecommendUserId().equals("0")) {
                            loginFragment.showConfirmDialog(response.getUser());
                        } else {
                            loginFragment.showFriendIdDialog(response.getUser());
                        }
                    } else {
                        // Reached when the email is still null or empty after the fill-in from the
                        // Graph reply.
                        loginFragment.showEmailUpdateDialog(response.getUser());
                    }
                }
            } else if (response.getResult().equals("ERROR")) {
                Toast.makeText(loginFragment.getActivity().getApplicationContext(), loginFragment.getString(R.string.perfil_register_generic_error), Toast.LENGTH_SHORT).show();
                // Each error result pairs its toast with closeFBSession, so no failed registration
                // leaves the Facebook session open.
                loginFragment.closeFBSession();
            } else if (response.getResult().equals("ERROR_EXISTING_USEREMAIL")) {
                Toast.makeText(loginFragment.getActivity().getApplicationContext(), loginFragment.getString(R.string.error_exist_usermail), Toast.LENGTH_SHORT).show();
                loginFragment.closeFBSession();
            } else if (response.getResult().equals("ERROR_INVALID_USER")) {
                Toast.makeText(loginFragment.getActivity().getApplicationContext(), loginFragment.getString(R.string.error_invalid_user), Toast.LENGTH_SHORT).show();
                loginFragment.closeFBSession();
            } else if (response.getResult().equals("ERROR_SEND_EMAIL")) {
                Toast.makeText(loginFragment.getActivity().getApplicationContext(), loginFragment.getString(R.string.error_send_email), Toast.LENGTH_SHORT).show();
                loginFragment.closeFBSession();
            } else {
                Toast.makeText(loginFragment.getActivity().getApplicationContext(), loginFragment.getString(R.string.perfil_register_generic_error), Toast.LENGTH_SHORT).show();
                loginFragment.closeFBSession();
            }
        } else {
            // A null response gets the generic registration error as well.
            Toast.makeText(loginFragment.getActivity().getApplicationContext(), loginFragment.getString(R.string.perfil_register_generic_error), Toast.LENGTH_SHORT).show();
            loginFragment.closeFBSession();
        }
        super.onPostExecute(response);
    }

}
