package es.quavoria.ui;

import android.content.Intent;
import android.view.View;

/**
 * Listener del botón del tiempo de la pantalla principal global: abre WeatherGlobalActivity
 */
class WeatherOpenClickListener implements View.OnClickListener {
    final MainGlobalActivity activity;

    WeatherOpenClickListener(MainGlobalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, WeatherGlobalActivity.class);
        activity.startActivity(intent);
    }
}
