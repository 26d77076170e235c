/*
 * Button callback for the email dialog. Confirming starts UserUpdateTask on the thread pool with
 * the user's stored id, name and phone, the typed text as the new email, and null for the friend
 * reference.
 */
package es.quavoria.ui;

import android.os.AsyncTask;

import com.afollestad.materialdialogs.MaterialDialog;

import es.quavoria.data.model.UserItem;

class UserEditDialogCallback extends MaterialDialog.ButtonCallback {

    final MainActivity activity;
    final UserItem userItem;

    UserEditDialogCallback(MainActivity activity, UserItem userItem) {
        this.activity = activity;
        this.userItem = userItem;
    }

    @Override
    public void onPositive(MaterialDialog dialog) {
        super.onPositive(dialog);
        // Se actualiza el email
        new UserUpdateTask(activity).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
                userItem.getId(), userItem.getName(), dialog.getInputEditText().getText().toString(), userItem.getPhone(), null);
    }

}
