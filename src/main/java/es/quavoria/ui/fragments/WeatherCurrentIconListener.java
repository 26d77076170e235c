/*
 * Stores the text of the current-conditions icon element unchanged, as a string, on the fragment's
 * firstForecast object.
 */
package es.quavoria.ui.fragments;

import android.sax.EndTextElementListener;

class WeatherCurrentIconListener implements EndTextElementListener {
	
	final WeatherFragment fragment;

	 WeatherCurrentIconListener(WeatherFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void end(String body) {
        this.fragment.firstForecast.setIcon(body);
	}

}
