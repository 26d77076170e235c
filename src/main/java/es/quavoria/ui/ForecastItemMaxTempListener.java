/*
 * Parses the element text with Integer.valueOf into the forecast item's maximum temperature;
 * empty, null or non-numeric text throws NumberFormatException.
 */
package es.quavoria.ui;

import android.sax.EndTextElementListener;

class ForecastItemMaxTempListener implements EndTextElementListener {
            final WeatherGlobalActivity activity;

            ForecastItemMaxTempListener(WeatherGlobalActivity activity) {
                this.activity = activity;
            }

            @Override
            public void end(String s) {
                activity.forecastItem.setMaxTemp(Integer.valueOf(s));
            }
        }
