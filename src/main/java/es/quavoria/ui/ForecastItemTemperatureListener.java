/*
 * Parses the element text with Integer.valueOf into the forecast item's temperature; empty, null
 * or non-numeric text throws NumberFormatException.
 */
package es.quavoria.ui;

import android.sax.EndTextElementListener;

class ForecastItemTemperatureListener implements EndTextElementListener {
            final WeatherGlobalActivity activity;

            ForecastItemTemperatureListener(WeatherGlobalActivity activity) {
                this.activity = activity;
            }

            @Override
            public void end(String s) {
                activity.forecastItem.setTemperature(Integer.valueOf(s));
            }
        }
