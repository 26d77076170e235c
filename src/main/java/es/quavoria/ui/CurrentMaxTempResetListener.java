/*
 * Sets the current forecast's maximum temperature to 0 when its element ends, whatever text the
 * element holds.
 */
package es.quavoria.ui;

import android.sax.EndTextElementListener;

class CurrentMaxTempResetListener implements EndTextElementListener {
            final WeatherGlobalActivity activity;

            CurrentMaxTempResetListener(WeatherGlobalActivity activity) {
                this.activity = activity;
            }

            @Override
            public void end(String s) {
                activity.currentForecast.setMaxTemp(0);
            }
        }
