/*
 * Sets the current forecast's minimum temperature to 0 when its element ends, whatever text the
 * element holds.
 */
package es.quavoria.ui;

import android.sax.EndTextElementListener;

class CurrentMinTempResetListener implements EndTextElementListener {
            final WeatherGlobalActivity activity;

            CurrentMinTempResetListener(WeatherGlobalActivity activity) {
                this.activity = activity;
            }

            @Override
            public void end(String s) {
                activity.currentForecast.setMinTemp(0);
            }
        }
