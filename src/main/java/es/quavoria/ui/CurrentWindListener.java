/*
 * Copies the current-conditions wind text unchanged onto the activity's current forecast, relying
 * on the start listener having created it.
 */
package es.quavoria.ui;

import android.sax.EndTextElementListener;

class CurrentWindListener implements EndTextElementListener {
            final WeatherGlobalActivity activity;

            CurrentWindListener(WeatherGlobalActivity activity) {
                this.activity = activity;
            }

            @Override
            public void end(String s) {
                activity.currentForecast.setWindCondition(s);
            }
        }
