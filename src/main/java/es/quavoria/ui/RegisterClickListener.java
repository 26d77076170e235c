/*
 * Handles the register button: when the app is in offline content mode it only shows an
 * unavailable message. Otherwise it validates the form fields and, if they pass, asks the user to
 * confirm before anything is sent.
 */
package es.quavoria.ui;

import android.view.View;

import es.quavoria.R;
import es.quavoria.helpers.DialogHelper;
import es.quavoria.helpers.PreferencesHelper;

class RegisterClickListener implements View.OnClickListener {

    final RegisterActivity activity;

    RegisterClickListener(final RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (PreferencesHelper.isOfflineContent(activity.getApplicationContext())) {
            String ddtitle = activity.getString(R.string.offline_unavailable_title);
            DialogHelper.showMessageDialog(activity.getSupportFragmentManager(), ddtitle);
        } else {
            if (activity.validateFields()) {
                activity.showConfirmDialog();
            }
        }
    }

}
