/*
 * Copies the text of the current-conditions description element unchanged onto the fragment's
 * firstForecast object.
 */
package es.quavoria.ui.fragments;

import android.sax.EndTextElementListener;

class WeatherCurrentDescriptionListener implements EndTextElementListener {
	
	final WeatherFragment fragment;

	WeatherCurrentDescriptionListener(WeatherFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void end(String body) {
        this.fragment.firstForecast.setDescription(body);
	}

}
