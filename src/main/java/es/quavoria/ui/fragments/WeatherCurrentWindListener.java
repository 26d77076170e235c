/*
 * Copies the text of the current-conditions wind element unchanged onto the fragment's
 * firstForecast object.
 */
package es.quavoria.ui.fragments;

import android.sax.EndTextElementListener;

class WeatherCurrentWindListener implements EndTextElementListener {
	
	final WeatherFragment fragment;

	 WeatherCurrentWindListener(WeatherFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void end(String body) {
        this.fragment.firstForecast.setWindCondition(body);
	}

}
