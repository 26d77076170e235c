/*
 * Parses the current-conditions temperature text into an integer on the activity's current
 * forecast.
 */
package es.quavoria.ui;

import android.sax.EndTextElementListener;

class CurrentTemperatureListener implements EndTextElementListener {
            final WeatherGlobalActivity activity;

            CurrentTemperatureListener(WeatherGlobalActivity activity) {
                this.activity = activity;
            }

            @Override
            public void end(String s) {
                // Null or empty text leaves the temperature unchanged; "21" gives 21 and "-3"
                // gives -3, while non-numeric text throws NumberFormatException.
                if (s != null && !s.isEmpty()) {
                    activity.currentForecast.setTemperature(Integer.valueOf(s));
                }
            }
        }
