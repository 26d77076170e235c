/*
 * Finishes a login when the user accepts the success dialog that LoginUserTask shows: it stores
 * the returned user and the logged-in flag in preferences, then goes back from the login screen
 * and refreshes the main menu.
 */
package es.quavoria.ui.fragments;

import com.afollestad.materialdialogs.MaterialDialog;

import es.quavoria.data.model.RegistResponse;
import es.quavoria.helpers.PreferencesHelper;

/**
 * Completar inicio de sesión tras login OK
 */
class LoginOkDialogCallback extends MaterialDialog.ButtonCallback {

    final LoginUserTask loginTask;
    final RegistResponse response;

    LoginOkDialogCallback(LoginUserTask loginTask, RegistResponse response) {
        this.loginTask = loginTask;
        this.response = response;
    }

    @Override
    public void onPositive(MaterialDialog dialog) {
        super.onPositive(dialog);
        // The user stored here is the one from the RegistResponse captured when the dialog was
        // built, not a fresh server call.
        PreferencesHelper.setUserLogged(loginTask.loginFragment.getActivity().getApplicationContext(), response.getUser());
        PreferencesHelper.setUserLogin(loginTask.loginFragment.getActivity().getApplicationContext(), true);
        // Volver a mapCluster
        loginTask.loginFragment.mainActivity.onBackPressed();
        // The menu is refreshed only after onBackPressed has left the login screen.
        loginTask.loginFragment.mainActivity.refreshMenu();
    }

}
