/*
 * Checks the address typed into the password-recovery dialog on every change. Input without an '@'
 * shows the valid_email_title text and disables the positive button. Any input with an '@'
 * restores recover_dialog_msg and enables the button again.
 */
package es.quavoria.ui.fragments;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import es.quavoria.R;

class RecoverPasswordInputCallback implements MaterialDialog.InputCallback {

    final LoginFragment loginFragment;

    RecoverPasswordInputCallback(LoginFragment loginFragment) {
        this.loginFragment = loginFragment;
    }

    @Override
    public void onInput(MaterialDialog dialog, CharSequence input) {
        // On every text change you will get this CharSequence
        if(!input.toString().contains("@")){
            // Not valid E-Mail
            dialog.setContent(R.string.valid_email_title);
            // Only the '@' is checked, so "ana.example.com" blocks confirming while "a@" already
            // passes.
            dialog.getActionButton(DialogAction.POSITIVE).setEnabled(false);
        } else {
            // Valid E-Mail
            dialog.setContent(R.string.recover_dialog_msg);
            dialog.getActionButton(DialogAction.POSITIVE).setEnabled(true);
        }
    }

}
