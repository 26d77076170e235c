package es.quavoria.ui;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class FriendIdInputCallback implements MaterialDialog.InputCallback {

    final MainActivity activity;

    FriendIdInputCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInput(MaterialDialog dialog, CharSequence input) {
        // On every text change: the friend id can only be sent when it is not empty
        dialog.getActionButton(DialogAction.POSITIVE).setEnabled(input.length() > 0);
    }

}
