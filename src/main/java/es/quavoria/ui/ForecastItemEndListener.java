/*
 * Appends the finished forecastItem to the activity's mForecasts list when its element closes, so
 * forecasts are added in document order.
 */
package es.quavoria.ui;

import android.sax.EndElementListener;

class ForecastItemEndListener implements EndElementListener {
            final WeatherGlobalActivity activity;

            ForecastItemEndListener(WeatherGlobalActivity activity) {
                this.activity = activity;
            }

            @Override
            public void end() {
                activity.mForecasts.add(activity.forecastItem);
            }
        }
