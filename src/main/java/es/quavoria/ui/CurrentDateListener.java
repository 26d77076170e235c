/*
 * Puts the text of the current-conditions date element onto the activity's current forecast,
 * parsed with the activity's shared dateFormat.
 */
package es.quavoria.ui;

import android.sax.EndTextElementListener;

import java.text.ParseException;
import java.util.Date;

class CurrentDateListener implements EndTextElementListener {
            final WeatherGlobalActivity activity;

            CurrentDateListener(WeatherGlobalActivity activity) {
                this.activity = activity;
            }

            @Override
            public void end(String s) {
                Date d = null;
                try {
                    // Null or empty text skips parsing, and a ParseException is only printed; in
                    // both cases the forecast receives a null date.
                    if (s != null && !s.equalsIgnoreCase(""))
                        d = activity.dateFormat.parse(s);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                activity.currentForecast.setFecha(d);
            }
        }
