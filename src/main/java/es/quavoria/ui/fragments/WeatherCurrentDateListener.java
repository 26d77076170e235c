/*
 * Parses the text of the current-conditions date element with the fragment's shared dateFormat and
 * stores it on firstForecast. Null, empty or unparseable text stores null.
 */
package es.quavoria.ui.fragments;

import android.sax.EndTextElementListener;

import java.text.ParseException;
import java.util.Date;

class WeatherCurrentDateListener implements EndTextElementListener {
	
	final WeatherFragment fragment;
	
	WeatherCurrentDateListener(WeatherFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void end(String body) {
		Date date = null;
		try {
			if (body != null && !body.equalsIgnoreCase("")) {
				date = fragment.dateFormat.parse(body);
			}
		} catch (ParseException e) {
		    e.printStackTrace();
		}
        this.fragment.firstForecast.setFecha(date);
	}

}
