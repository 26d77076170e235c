/*
 * Input callback for MainActivity's email dialog. It enables the positive button only while the
 * typed text contains an @, and switches the dialog message between the two prompts.
 */
package es.quavoria.ui;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import es.quavoria.R;

class EmailInputCallback implements MaterialDialog.InputCallback {

    final MainActivity activity;

    EmailInputCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInput(MaterialDialog dialog, CharSequence input) {
        // On every text change you will get this CharSequence
        if(!input.toString().contains("@")){
            // Not valid E-Mail
            dialog.setContent(R.string.valid_email_title);
            // Example: "ana" keeps the button disabled, while "ana@" already enables it, because
            // no other format check is made.
            dialog.getActionButton(DialogAction.POSITIVE).setEnabled(false);
        } else {
            // Valid E-Mail
            dialog.setContent(R.string.register_empty_email);
            dialog.getActionButton(DialogAction.POSITIVE).setEnabled(true);
        }
    }

}
