/*
 * Replaces the activity's forecastItem with a new WeatherForecast at the start of each forecast
 * element, so the entry appended at its end is a separate object.
 */
package es.quavoria.ui;

import android.sax.StartElementListener;

import es.quavoria.data.model.WeatherForecast;

import org.xml.sax.Attributes;

class ForecastItemStartListener implements StartElementListener {
            final WeatherGlobalActivity activity;

            ForecastItemStartListener(WeatherGlobalActivity activity) {
                this.activity = activity;
            }

            @Override
            public void start(Attributes attributes) {
                activity.forecastItem = new WeatherForecast();
            }
        }
