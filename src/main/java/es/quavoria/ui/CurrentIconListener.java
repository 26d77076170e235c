/*
 * Copies the current-conditions icon text unchanged onto the activity's current forecast, relying
 * on the start listener having created it.
 */
package es.quavoria.ui;

import android.sax.EndTextElementListener;

class CurrentIconListener implements EndTextElementListener {
            final WeatherGlobalActivity activity;

            CurrentIconListener(WeatherGlobalActivity activity) {
                this.activity = activity;
            }

            @Override
            public void end(String s) {
                activity.currentForecast.setIcon(s);
            }
        }
