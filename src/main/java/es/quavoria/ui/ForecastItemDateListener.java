/*
 * Sets the date of the forecast item being built from the element text, parsed with the activity's
 * shared dateFormat.
 */
package es.quavoria.ui;

import android.sax.EndTextElementListener;

import java.text.ParseException;
import java.util.Date;

class ForecastItemDateListener implements EndTextElementListener {
            final WeatherGlobalActivity activity;

            ForecastItemDateListener(WeatherGlobalActivity activity) {
                this.activity = activity;
            }

            @Override
            public void end(String s) {
                Date d = null;
                try {
                    // Unlike the current-conditions date, there is no empty-text check here; a
                    // ParseException is only printed and the item gets a null date.
                    d = activity.dateFormat.parse(s);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                activity.forecastItem.setFecha(d);
            }
        }
