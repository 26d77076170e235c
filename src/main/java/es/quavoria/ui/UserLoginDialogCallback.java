package es.quavoria.ui;

import android.support.v4.app.FragmentManager;

import com.afollestad.materialdialogs.MaterialDialog;

import es.quavoria.data.model.UserItem;
import es.quavoria.helpers.PreferencesHelper;

/**
 * Completa el inicio de sesión del usuario registrado con Twitter
 */
class UserLoginDialogCallback extends MaterialDialog.ButtonCallback {

    final MainActivity activity;
    final UserItem userItem;

    UserLoginDialogCallback(MainActivity activity, UserItem userItem) {
        this.activity = activity;
        this.userItem = userItem;
    }

    @Override
    public void onPositive(MaterialDialog dialog) {
        super.onPositive(dialog);

        PreferencesHelper.setUserLogged(activity.getApplicationContext(), userItem);
        PreferencesHelper.setUserLogin(activity.getApplicationContext(), true);

        // Se cierra la pantalla de login si está abierta
        activity.getSupportFragmentManager().popBackStack("login", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        activity.refreshMenu();
    }

}
