/*
 * Handles the outcome of a Facebook login. On success it asks the Graph API for the signed-in
 * user's id, name and email and hands the reply to ProfileRequestCallback, which holds a back
 * reference to this object to reach loginFragment. On cancel or error it shows the generic
 * registration error toast.
 */
package es.quavoria.ui.fragments;

import android.os.Bundle;
import android.widget.Toast;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginResult;

import es.quavoria.R;

class FacebookLoginCallback implements FacebookCallback<LoginResult> {

    final LoginFragment loginFragment;

    FacebookLoginCallback(LoginFragment loginFragment) {
        this.loginFragment = loginFragment;
    }

    @Override
    public void onSuccess(LoginResult loginResult) {
        requestProfile(loginResult);
    }

    /**
     * Se encarga de obtener el perfil del usuario que ha iniciado sesión mediante la API GraphRequest
     * @param loginResult - Resultado del login en Facebook
     */
    public void requestProfile(LoginResult loginResult){

        // newMeRequest targets the owner of the access token; passing this lets the callback reach
        // loginFragment.
        GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), new ProfileRequestCallback(this));

        Bundle parameters = new Bundle();
        // Limiting the fields to id, name and email is what puts "email" into the JSON that
        // ProfileRequestCallback reads.
        parameters.putString("fields", "id,name,email");
        request.setParameters(parameters);
        request.executeAsync();
    }



    @Override
    public void onCancel() {
        // Cancel and error both show this same generic registration error message.
        Toast.makeText(loginFragment.getActivity().getApplicationContext(), loginFragment.getString(R.string.perfil_register_generic_error), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(FacebookException exception) {
        Toast.makeText(loginFragment.getActivity().getApplicationContext(), loginFragment.getString(R.string.perfil_register_generic_error), Toast.LENGTH_SHORT).show();
    }

}
