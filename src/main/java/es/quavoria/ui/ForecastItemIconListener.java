/*
 * Copies the forecast element's icon text unchanged onto the activity's forecastItem created by
 * the start listener.
 */
package es.quavoria.ui;

import android.sax.EndTextElementListener;

class ForecastItemIconListener implements EndTextElementListener {
            final WeatherGlobalActivity activity;

            ForecastItemIconListener(WeatherGlobalActivity activity) {
                this.activity = activity;
            }

            @Override
            public void end(String s) {
                activity.forecastItem.setIcon(s);
            }
        }
