/*
 * Parses the date text of a forecast entry with the fragment's shared dateFormat and stores it on
 * currentForecast. Unparseable text prints the stack trace and stores a null date.
 */
package es.quavoria.ui.fragments;

import android.sax.EndTextElementListener;

import java.text.ParseException;
import java.util.Date;

class WeatherForecastDateListener implements EndTextElementListener {

	final WeatherFragment fragment;
	
	WeatherForecastDateListener(WeatherFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void end(String body) {
		Date date = null;
		try {
			date = fragment.dateFormat.parse(body);
		} catch (ParseException e) {
		    e.printStackTrace();
		}
        this.fragment.currentForecast.setFecha(date);
	}
	
}
