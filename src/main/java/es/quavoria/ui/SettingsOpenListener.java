package es.quavoria.ui;

import android.content.Intent;
import android.view.View;

/**
 * Listener del botón de configuración de la pantalla principal global: abre ConfigGlobalActivity
 */
class SettingsOpenListener implements View.OnClickListener {
    final MainGlobalActivity activity;

    SettingsOpenListener(MainGlobalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, ConfigGlobalActivity.class);
        activity.startActivity(intent);
    }
}
