package es.quavoria.ui.fragments;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class FriendIdInputCallback implements MaterialDialog.InputCallback {

    final LoginFragment loginFragment;

    FriendIdInputCallback(LoginFragment loginFragment) {
        this.loginFragment = loginFragment;
    }

    @Override
    public void onInput(MaterialDialog dialog, CharSequence input) {
        // On every text change: the friend id can only be sent when it is not empty
        dialog.getActionButton(DialogAction.POSITIVE).setEnabled(input.length() > 0);
    }

}
