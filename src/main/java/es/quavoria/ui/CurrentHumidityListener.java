/*
 * Copies the current-conditions humidity text unchanged onto the activity's current forecast,
 * relying on the start listener having created it.
 */
package es.quavoria.ui;

import android.sax.EndTextElementListener;

class CurrentHumidityListener implements EndTextElementListener {
            final WeatherGlobalActivity activity;

            CurrentHumidityListener(WeatherGlobalActivity activity) {
                this.activity = activity;
            }

            @Override
            public void end(String s) {
                activity.currentForecast.setHumidity(s);
            }
        }
