/*
 * Handles the friend id dialog: Accept sends the typed text as the recommending user through
 * UpdateUserTask with the other fields unchanged, while Cancel skips that step and opens the
 * confirmation dialog for the same user.
 */
package es.quavoria.ui.fragments;

import android.os.AsyncTask;

import com.afollestad.materialdialogs.MaterialDialog;

import es.quavoria.data.model.UserItem;

class UpdateUserDialogCallback extends MaterialDialog.ButtonCallback {

    final LoginFragment loginFragment;
    final UserItem userItem;

    UpdateUserDialogCallback(LoginFragment loginFragment, UserItem userItem) {
        this.loginFragment = loginFragment;
        this.userItem = userItem;
    }

    @Override
    public void onNegative(MaterialDialog dialog) {
        super.onNegative(dialog);
        // Declining makes no server call; the user object given at construction is shown as it is.
        loginFragment.showConfirmDialog(userItem);
    }

    @Override
    public void onPositive(MaterialDialog dialog) {
        // The typed id goes in the fifth slot; if the server answers OK with a recommend id other
        // than empty or "0", UpdateUserTask then shows the registration-success dialog.
        super.onPositive(dialog);
        // Se actualiza la referencia a otro usuario
        new UpdateUserTask(loginFragment).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
                userItem.getId(), userItem.getName(), userItem.getEmail(), userItem.getPhone(), dialog.getInputEditText().getText().toString());
    }

}
