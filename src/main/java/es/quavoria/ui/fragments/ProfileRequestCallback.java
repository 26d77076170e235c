/*
 * Receives the Graph API reply for the signed-in Facebook user. When both the cached Profile and
 * the JSON are present it starts RegisterFacebookUserTask with the profile's first name, the
 * profile id and the JSON email; a missing profile, missing JSON or a JSON error closes the
 * Facebook session through the login fragment.
 */
package es.quavoria.ui.fragments;

import android.util.Log;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.Profile;

import org.json.JSONException;
import org.json.JSONObject;

class ProfileRequestCallback implements GraphRequest.GraphJSONObjectCallback {

    final FacebookLoginCallback facebookCallback;

    ProfileRequestCallback(FacebookLoginCallback facebookCallback) {
        this.facebookCallback = facebookCallback;
    }

    @Override
    public void onCompleted(JSONObject jsonObject, GraphResponse response) {
        // jsonObject.getString throws JSONException when "email" is absent, which lands in the
        // catch below and closes the session.
        try {
            Profile profile = Profile.getCurrentProfile();
            // If either the cached profile or the JSON is null, no registration is attempted and
            // the session is closed.
            if (profile != null && jsonObject != null) {
                // nombre del usuario
                String last_name = profile.getFirstName();
                // id del usuario
                String uid = profile.getId();
                // email del usuario
                String email = jsonObject.getString("email");
                RegisterFacebookUserTask fbRegisterTask = new RegisterFacebookUserTask(facebookCallback.loginFragment);
                // Order matters: RegisterFacebookUserTask reads [0] as the name, [1] as the id and
                // [2] as the email.
                fbRegisterTask.execute(last_name, uid, email);
            } else {
                facebookCallback.loginFragment.closeFBSession();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            facebookCallback.loginFragment.closeFBSession();
        }
        // Logged on every path, after registration starts or the session is closed.
        Log.v("LoginActivity", response.toString());
    }
}
