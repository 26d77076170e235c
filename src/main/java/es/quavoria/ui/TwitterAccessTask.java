/*
 * Second half of the Twitter sign-in for MainActivity. In the background it trades the static
 * request token and the callback verifier for an access token, saves the token and secret, and
 * registers the Twitter user with the server. The reply decides what comes next: a missing email,
 * then a missing friend reference, then the login confirmation. An error reply shows a toast and
 * unlinks the Twitter account.
 */
package es.quavoria.ui;

import android.net.Uri;
import android.os.AsyncTask;
import android.widget.Toast;

import es.quavoria.R;
import es.quavoria.data.model.RegistResponse;
import es.quavoria.helpers.DialogHelper;
import es.quavoria.helpers.PreferencesHelper;
import es.quavoria.helpers.SendDataHelper;

import twitter4j.TwitterException;

/**
 * Completa el login con Twitter cuando vuelve la URL "oauth://" con el oauth_verifier: obtiene el
 * access token, lo guarda y registra al usuario de Twitter en el servidor. Después pide el email o
 * la referencia a otro usuario que le falten, o confirma el inicio de sesión.
 */
class TwitterAccessTask extends AsyncTask<Void, Void, RegistResponse> {

    final MainActivity activity;
    final String verifier;

    /**
     * The task must be created while the activity intent carries the callback Uri. The verifier is
     * read here on the calling thread, and a missing query parameter leaves it null.
     */
    TwitterAccessTask(MainActivity activity) {
        this.activity = activity;
        Uri uri = activity.getIntent().getData();
        this.verifier = uri.getQueryParameter("oauth_verifier");
    }

    @Override
    protected void onPreExecute() {
        // Mostrar el mensaje de carga
        DialogHelper.showLoadingDialog(activity.getSupportFragmentManager(), activity.getString(R.string.loading_register_title));
        super.onPreExecute();
    }

    @Override
    protected RegistResponse doInBackground(Void... params) {
        try {
            // Uses MainActivity's static twitter client and requestToken, so the request step must
            // already have run in this process. Any TwitterException ends the task with null,
            // which shows the generic error.
            activity.accessToken = MainActivity.twitter.getOAuthAccessToken(MainActivity.requestToken, verifier);
        } catch (TwitterException e) {
            e.printStackTrace();
            return null;
        }
        // Token and secret are saved before the server call. A null reply then shows a toast but
        // does not clear them.
        PreferencesHelper.setOauthToken(activity.getApplicationContext(), activity.accessToken.getToken());
        PreferencesHelper.setOauthSecret(activity.getApplicationContext(), activity.accessToken.getTokenSecret());

        // The second argument is null, and the numeric Twitter id is sent as a decimal string
        // together with the token.
        return SendDataHelper.registerUserTW(activity.getApplicationContext(), activity.accessToken.getScreenName(), null,
                String.valueOf(activity.accessToken.getUserId()), activity.accessToken.getToken());
    }

    @Override
    protected void onPostExecute(RegistResponse response) {
        // Eliminar el mensaje de carga
        DialogHelper.removeLoadingDialog(activity.getSupportFragmentManager());

        if (response != null) {
            if (response.getResult().equals("OK")) {
                // An OK reply without a user shows nothing more.
                if (response.getUser() != null) {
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
                }
            } else {
                // Known error codes map to specific messages and any other code to the generic
                // one. In every non-OK case the stored Twitter login is then cleared.
                if (response.getResult().equals("ERROR_EXISTING_USEREMAIL")) {
                    Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.error_exist_usermail), Toast.LENGTH_SHORT).show();
                } else if (response.getResult().equals("ERROR_INVALID_USER")) {
                    Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.error_invalid_user), Toast.LENGTH_SHORT).show();
                } else if (response.getResult().equals("ERROR_SEND_EMAIL")) {
                    Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.error_send_email), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.perfil_register_generic_error), Toast.LENGTH_SHORT).show();
                }
                // Se desvincula la cuenta de Twitter
                PreferencesHelper.logoutFromTwitter(activity.getApplicationContext());
            }
        } else {
            Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.perfil_register_generic_error), Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(response);
    }
}
