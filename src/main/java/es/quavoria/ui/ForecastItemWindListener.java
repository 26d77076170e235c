/*
 * Copies the forecast element's wind text unchanged onto the activity's forecastItem created by
 * the start listener.
 */
package es.quavoria.ui;

import android.sax.EndTextElementListener;

class ForecastItemWindListener implements EndTextElementListener {
            final WeatherGlobalActivity activity;

            ForecastItemWindListener(WeatherGlobalActivity activity) {
                this.activity = activity;
            }

            @Override
            public void end(String s) {
                activity.forecastItem.setWindCondition(s);
            }
        }
