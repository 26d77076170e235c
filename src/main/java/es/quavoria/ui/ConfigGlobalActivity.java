/*
 * Settings screen that routes six controls through one click handler: language, offline content,
 * phone call, email, web page and store rating. The stored offline flag from PreferencesHelper is
 * the shared state. onCreate copies it into the toggle, and the language picker stays closed while
 * it is set. The toggle either deletes offline data at once or opens OfflineDialog to ask before
 * downloading. setOfflineMode keeps the button, the preference and the stored data in step for a
 * given choice.
 */
package es.quavoria.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.Toast;
import android.widget.ToggleButton;

import es.quavoria.R;
import es.quavoria.SecondLevelFragmentActivity;
import es.quavoria.helpers.ApplicationHelper;
import es.quavoria.helpers.DialogHelper;
import es.quavoria.helpers.FileHelper;
import es.quavoria.helpers.IntentHelper;
import es.quavoria.helpers.PreferencesHelper;
import es.quavoria.ui.widgets.CustomButton;

/**
 * Pantalla de configuración de la aplicación global: idioma, modo offline, contacto, web y
 * votación. Es la versión en actividad de ConfigFragment.
 */
public class ConfigGlobalActivity extends SecondLevelFragmentActivity implements View.OnClickListener {

    /**
     * Looked up in onCreate, so these views are null until setContentView and findViewById have
     * run.
     */
    public CustomButton languageButton;
    public ImageButton callImgButton;
    public ImageButton mailImgButton;
    public ToggleButton offlineButton;
    public CustomButton webButton;
    public CustomButton voteButton;
    public ProgressBar pb;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must hold every id looked up below with the matching widget type. Otherwise a
        // cast throws ClassCastException or a listener call hits a null view.
        setContentView(R.layout.config_global_fragment);

        languageButton = (CustomButton) findViewById(R.id.languageButton);
        offlineButton = (ToggleButton) findViewById(R.id.offlineButton);
        callImgButton = (ImageButton) findViewById(R.id.callImgButton);
        mailImgButton = (ImageButton) findViewById(R.id.mailImgButton);
        webButton = (CustomButton) findViewById(R.id.webButton);
        voteButton = (CustomButton) findViewById(R.id.voteButton);
        pb = (ProgressBar) findViewById(R.id.progressBarOffline);

        // The web label is lower-cased with the default locale, while the vote label is shown
        // exactly as the resource gives it.
        webButton.setText(getString(R.string.quavoria_web_title).toLowerCase());
        voteButton.setText(getString(R.string.vote_app_title));

        //Listener para los botones de Configuracion
        languageButton.setOnClickListener(this);
        // Only user clicks reach onClick. The later setChecked call, which syncs the toggle with
        // the stored offline flag, does not fire this listener.
        offlineButton.setOnClickListener(this);
        callImgButton.setOnClickListener(this);
        mailImgButton.setOnClickListener(this);
        webButton.setOnClickListener(this);
        voteButton.setOnClickListener(this);

        //ToggleButton offline
        offlineButton.setChecked(PreferencesHelper.isOfflineContent(this));

        ApplicationHelper.registerLoadFragment(mApplication, "MOSTRAR_CONFIG");
    }

    @Override
    public void onStart() {
        super.onStart();
        // The title is set on every start, so it is applied again when the user comes back from
        // LanguagesActivity or any other screen.
        setActionBarTitle(getString(R.string.config_title));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.languageButton) {
            // While offline content is stored, a language change is refused with a message and the
            // picker does not open.
            if (PreferencesHelper.isOfflineContent(this)) {
                DialogHelper.showMessageDialog(getSupportFragmentManager(), getString(R.string.offline_unavailable_title));
                return;
            }
            startActivity(new Intent(this, LanguagesActivity.class));
        } else if (v.getId() == R.id.offlineButton) {
            // A ToggleButton has already flipped its checked state before this runs, so the branch
            // follows the stored preference and not the button. Stored on means the user is
            // switching off: the data for the current city code is deleted and the flag cleared.
            // Stored off means the download is only offered through OfflineDialog, while the
            // toggle already shows checked.
            if (PreferencesHelper.isOfflineContent(this)) {
                FileHelper.deleteOfflineData(this, mApplication.getKeyCityCode());
                PreferencesHelper.setOfflineContent(this, false);
                Toast.makeText(getApplicationContext(), "Delete offline data", Toast.LENGTH_SHORT).show();
            } else {
                OfflineDialog offlineDialog = new OfflineDialog();
                offlineDialog.show(getSupportFragmentManager(), "offline_dialog");
            }
        } else if (v.getId() == R.id.callImgButton) {
            DialogHelper.showCallPhoneDialog(getSupportFragmentManager(), getString(R.string.quavoria_phone));
        } else if (v.getId() == R.id.mailImgButton) {
            IntentHelper.openMailIntent(this, getString(R.string.quavoria_mail), getString(R.string.quavoria_subject_email_title), getString(R.string.quavoria_email_body));
        } else if (v.getId() == R.id.webButton) {
            IntentHelper.openWebIntent(this, getString(R.string.quavoria_url), getString(R.string.quavoria_name), mApplication.getAppName());
        } else if (v.getId() == R.id.voteButton) {
            IntentHelper.openGooglePlayIntent(this);
        }
    }

    /**
     * Turning offline mode off first deletes the offline data for the current city. Then the
     * button and the preference are both set, so the toggle and isOfflineContent agree afterwards.
     * Example: setOfflineMode(false) deletes the data, unchecks the toggle and stores false;
     * setOfflineMode(true) deletes nothing.
     */
    public void setOfflineMode(boolean enabled) {
        if (!enabled) {
            FileHelper.deleteOfflineData(this, mApplication.getKeyCityCode());
        }
        offlineButton.setChecked(enabled);
        PreferencesHelper.setOfflineContent(this, enabled);
    }

    /**
     * Dialogo que confirma la descarga de los datos del modo offline
     */
    public static class OfflineDialog extends DialogFragment {

        /**
         * Host activity. It is assigned in onCreateDialog and is null until the dialog has been
         * built.
         */
        ConfigGlobalActivity activity;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // There is no title bar, and the dialog is not cancelable. Back or an outside touch
            // cannot dismiss it, so the user must answer with one of its two buttons.
            setStyle(DialogFragment.STYLE_NO_TITLE, R.style.QuavoriaDialog);
            setCancelable(false);
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // This cast ties the dialog to ConfigGlobalActivity; if another activity hosts it,
            // ClassCastException is thrown.
            activity = (ConfigGlobalActivity) getActivity();
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            // Both button listeners receive this dialog, which gives them access to the activity
            // field assigned above.
            builder.setTitle(getString(R.string.alert_dialog_title))
                    .setMessage(getString(R.string.offline_dialog_msg))
                    .setPositiveButton(R.string.download, new OfflineConfirmListener(this))
                    .setNegativeButton(R.string.cancel, new OfflineCancelListener(this));
            return builder.create();
        }
    }
}
