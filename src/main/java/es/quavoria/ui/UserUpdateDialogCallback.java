/*
 * Button callback for the friend-reference dialog. The negative button skips the reference and
 * shows the login confirmation for the unchanged user. The positive button sends the typed
 * reference through UserUpdateTask, keeping the stored id, name, email and phone.
 */
package es.quavoria.ui;

import android.os.AsyncTask;

import com.afollestad.materialdialogs.MaterialDialog;

import es.quavoria.data.model.UserItem;

class UserUpdateDialogCallback extends MaterialDialog.ButtonCallback {

    final MainActivity activity;
    final UserItem userItem;

    UserUpdateDialogCallback(MainActivity activity, UserItem userItem) {
        this.activity = activity;
        this.userItem = userItem;
    }

    @Override
    public void onNegative(MaterialDialog dialog) {
        super.onNegative(dialog);
        activity.showConfirmDialog(userItem);
    }

    @Override
    public void onPositive(MaterialDialog dialog) {
        super.onPositive(dialog);
        // Se actualiza la referencia a otro usuario
        new UserUpdateTask(activity).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
                userItem.getId(), userItem.getName(), userItem.getEmail(), userItem.getPhone(), dialog.getInputEditText().getText().toString());
    }

}
