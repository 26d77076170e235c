/*
 * Copies the forecast element's description text onto the activity's forecastItem, which the start
 * listener created for that element.
 */
package es.quavoria.ui;

import android.sax.EndTextElementListener;

class ForecastItemDescriptionListener implements EndTextElementListener {
            final WeatherGlobalActivity activity;

            ForecastItemDescriptionListener(WeatherGlobalActivity activity) {
                this.activity = activity;
            }

            @Override
            public void end(String s) {
                activity.forecastItem.setDescription(s);
            }
        }
