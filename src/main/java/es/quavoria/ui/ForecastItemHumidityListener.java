/*
 * Copies the forecast element's humidity text unchanged onto the activity's forecastItem created
 * by the start listener.
 */
package es.quavoria.ui;

import android.sax.EndTextElementListener;

class ForecastItemHumidityListener implements EndTextElementListener {
            final WeatherGlobalActivity activity;

            ForecastItemHumidityListener(WeatherGlobalActivity activity) {
                this.activity = activity;
            }

            @Override
            public void end(String s) {
                activity.forecastItem.setHumidity(s);
            }
        }
