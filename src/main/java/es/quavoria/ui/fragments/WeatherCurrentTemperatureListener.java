/*
 * Stores the current-conditions temperature text as an integer on firstForecast. Null text leaves
 * it unchanged, and non-numeric text makes Integer.valueOf throw NumberFormatException.
 */
package es.quavoria.ui.fragments;

import android.sax.EndTextElementListener;

class WeatherCurrentTemperatureListener implements EndTextElementListener {
	
	final WeatherFragment fragment;

	 WeatherCurrentTemperatureListener(WeatherFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void end(String body) {
		if (body != null) {
            this.fragment.firstForecast.setTemperature(Integer.valueOf(body));
		}
	}

}
