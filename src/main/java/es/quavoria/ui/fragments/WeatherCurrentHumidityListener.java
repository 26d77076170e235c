/*
 * Stores the text of the current-conditions humidity element unchanged, as a string, on the
 * fragment's firstForecast object.
 */
package es.quavoria.ui.fragments;

import android.sax.EndTextElementListener;

class WeatherCurrentHumidityListener implements EndTextElementListener {

	final WeatherFragment fragment;

	WeatherCurrentHumidityListener(WeatherFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void end(String body) {
        this.fragment.firstForecast.setHumidity(body);
	}

}
