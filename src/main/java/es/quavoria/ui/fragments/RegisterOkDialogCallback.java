/*
 * On Accept in the registration-success dialog built by UpdateUserTask, stores the returned user
 * and the logged-in flag in preferences, then goes back from the login screen and refreshes the
 * main menu.
 */
package es.quavoria.ui.fragments;

import com.afollestad.materialdialogs.MaterialDialog;

import es.quavoria.data.model.RegistResponse;
import es.quavoria.helpers.PreferencesHelper;

/**
 * Completar inicio de sesión del usuario recien registrado
 */
class RegisterOkDialogCallback extends MaterialDialog.ButtonCallback {

    final UpdateUserTask updateTask;
    final RegistResponse response;

    RegisterOkDialogCallback(UpdateUserTask updateTask, RegistResponse response) {
        this.updateTask = updateTask;
        this.response = response;
    }

    @Override
    public void onPositive(MaterialDialog dialog) {
        super.onPositive(dialog);

            // UpdateUserTask only shows this dialog when the returned user has an email and a
            // recommend id other than empty or "0", so the stored user carries both.
            PreferencesHelper.setUserLogged(updateTask.loginFragment.getActivity().getApplicationContext(), response.getUser());
            PreferencesHelper.setUserLogin(updateTask.loginFragment.getActivity().getApplicationContext(), true);

            // Volver a mapCluster
            updateTask.loginFragment.mainActivity.onBackPressed();
            // Same closing sequence as the login callbacks: store user, set flag, go back, refresh
            // menu.
            updateTask.loginFragment.mainActivity.refreshMenu();

    }

}
