package es.quavoria.ui.fragments;

import com.afollestad.materialdialogs.MaterialDialog;

import es.quavoria.data.model.RegistResponse;
import es.quavoria.helpers.PreferencesHelper;

/**
 * Completar inicio de sesion tras inicio de sesion con usuario recien activado
 */
class LoginActiveOkDialogCallback extends MaterialDialog.ButtonCallback {

    final LoginUserTask loginTask;
    final RegistResponse response;

    LoginActiveOkDialogCallback(LoginUserTask loginTask, RegistResponse response) {
        this.loginTask = loginTask;
        this.response = response;
    }

    @Override
    public void onPositive(MaterialDialog dialog) {
        super.onPositive(dialog);
        // A partir de aqui el usuario ha iniciado sesion correctamente
        // Usuario Activado
        PreferencesHelper.setUserLogged(loginTask.loginFragment.getActivity().getApplicationContext(), response.getUser());
        PreferencesHelper.setUserLogin(loginTask.loginFragment.getActivity().getApplicationContext(), true);
        // Volver a mapCluster
        loginTask.loginFragment.mainActivity.onBackPressed();
        loginTask.loginFragment.mainActivity.refreshMenu();
    }

}
