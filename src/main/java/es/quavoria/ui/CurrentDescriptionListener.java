/*
 * Copies the current-conditions description text onto the activity's current forecast, relying on
 * the start listener having created that forecast.
 */
package es.quavoria.ui;

import android.sax.EndTextElementListener;

class CurrentDescriptionListener implements EndTextElementListener {
            final WeatherGlobalActivity activity;

            CurrentDescriptionListener(WeatherGlobalActivity activity) {
                this.activity = activity;
            }

            @Override
            public void end(String s) {
                activity.currentForecast.setDescription(s);
            }
        }
