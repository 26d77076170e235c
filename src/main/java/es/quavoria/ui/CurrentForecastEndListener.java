/*
 * Flags the activity's current forecast as current when the current-conditions element closes,
 * after its child elements have ended.
 */
package es.quavoria.ui;

import android.sax.EndElementListener;

class CurrentForecastEndListener implements EndElementListener {
            final WeatherGlobalActivity activity;

            CurrentForecastEndListener(WeatherGlobalActivity activity) {
                this.activity = activity;
            }

            @Override
            public void end() {
                activity.currentForecast.setCurrent(true);
            }
        }
