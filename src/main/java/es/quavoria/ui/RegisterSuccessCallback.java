/*
 * Runs when the user accepts the registration success dialog. It stores the logged-in state and
 * the user from the response, returns RESULT_OK and closes the register screen.
 */
package es.quavoria.ui;

import android.app.Activity;
import android.content.Intent;

import com.afollestad.materialdialogs.MaterialDialog;

import es.quavoria.data.model.RegistResponse;
import es.quavoria.helpers.PreferencesHelper;

class RegisterSuccessCallback extends MaterialDialog.ButtonCallback {

    final RegisterUserTask task;
    final RegistResponse registResponse;

    RegisterSuccessCallback(final RegisterUserTask task, final RegistResponse registResponse) {
        super();
        this.task = task;
        this.registResponse = registResponse;
    }

    @Override
    public void onPositive(final MaterialDialog dialog) {
        super.onPositive(dialog);
        PreferencesHelper.setUserLogin(task.activity.getApplicationContext(), true);
        PreferencesHelper.setUserLogged(task.activity.getApplicationContext(), registResponse.getUser());

        Intent returnIntent = new Intent();

        // When the activity has a parent, the OK result is set on the parent instead of on the
        // activity itself; in both cases it carries an empty intent.
        if (task.activity.getParent() == null) {
            task.activity.setResult(Activity.RESULT_OK, returnIntent);
        }
        else {
            task.activity.getParent().setResult(Activity.RESULT_OK, returnIntent);
        }

        task.activity.finish();
    }

}
