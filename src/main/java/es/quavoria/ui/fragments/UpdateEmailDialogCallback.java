/*
 * On Accept in the email dialog, reruns the user update with the typed email, keeping the stored
 * id, name and phone and sending no recommend id.
 */
package es.quavoria.ui.fragments;

import android.os.AsyncTask;

import com.afollestad.materialdialogs.MaterialDialog;

import es.quavoria.data.model.UserItem;

class UpdateEmailDialogCallback extends MaterialDialog.ButtonCallback {

    final LoginFragment loginFragment;
    final UserItem userItem;

    UpdateEmailDialogCallback(LoginFragment loginFragment, UserItem userItem) {
        this.loginFragment = loginFragment;
        this.userItem = userItem;
    }

    @Override
    public void onPositive(MaterialDialog dialog) {
        // The five strings follow UpdateUserTask's order of id, name, email, phone, recommend id;
        // null is passed in the last slot.
        super.onPositive(dialog);
        // Se actualiza el email
        new UpdateUserTask(loginFragment).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
                userItem.getId(), userItem.getName(), dialog.getInputEditText().getText().toString(), userItem.getPhone(), null);
    }

}
