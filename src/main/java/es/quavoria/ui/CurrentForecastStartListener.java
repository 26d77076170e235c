/*
 * Creates a new WeatherForecast in the activity's currentForecast field when the
 * current-conditions element starts, so the end-of-child listeners write their values into this
 * new object.
 */
package es.quavoria.ui;

import android.sax.StartElementListener;

import es.quavoria.data.model.WeatherForecast;

import org.xml.sax.Attributes;

class CurrentForecastStartListener implements StartElementListener {
            final WeatherGlobalActivity activity;

            CurrentForecastStartListener(WeatherGlobalActivity activity) {
                this.activity = activity;
            }

            @Override
            public void start(Attributes attributes) {
                activity.currentForecast = new WeatherForecast();
            }
        }
