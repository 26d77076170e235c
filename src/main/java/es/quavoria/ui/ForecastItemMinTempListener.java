/*
 * Parses the element text with Integer.valueOf into the forecast item's minimum temperature;
 * empty, null or non-numeric text throws NumberFormatException.
 */
package es.quavoria.ui;

import android.sax.EndTextElementListener;

class ForecastItemMinTempListener implements EndTextElementListener {
            final WeatherGlobalActivity activity;

            ForecastItemMinTempListener(WeatherGlobalActivity activity) {
                this.activity = activity;
            }

            @Override
            public void end(String s) {
                activity.forecastItem.setMinTemp(Integer.valueOf(s));
            }
        }
