/*
 * On Accept, logs in the UserItem given at construction: stores it and the logged-in flag in
 * preferences, then goes back from the login screen and refreshes the main menu.
 */
package es.quavoria.ui.fragments;

import com.afollestad.materialdialogs.MaterialDialog;

import es.quavoria.data.model.UserItem;
import es.quavoria.helpers.PreferencesHelper;

class UserLoginDialogCallback extends MaterialDialog.ButtonCallback {

    final LoginFragment loginFragment;
    final UserItem userItem;

    UserLoginDialogCallback(LoginFragment loginFragment, UserItem userItem) {
        this.loginFragment = loginFragment;
        this.userItem = userItem;
    }

    @Override
    public void onPositive(MaterialDialog dialog) {
        super.onPositive(dialog);

        // The user stored here is the UserItem passed in directly, not one read from a
        // RegistResponse as in the other login callbacks.
        PreferencesHelper.setUserLogged(loginFragment.getActivity().getApplicationContext(), userItem);
        PreferencesHelper.setUserLogin(loginFragment.getActivity().getApplicationContext(), true);

        // Volver a mapCluster
        loginFragment.mainActivity.onBackPressed();
        loginFragment.mainActivity.refreshMenu();
    }

}
