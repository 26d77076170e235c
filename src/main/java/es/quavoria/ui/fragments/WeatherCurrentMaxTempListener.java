/*
 * When the current-conditions maximum temperature element ends, writes the fixed value 0 into
 * firstForecast's maximum temperature.
 */
package es.quavoria.ui.fragments;

import android.sax.EndTextElementListener;

class WeatherCurrentMaxTempListener implements EndTextElementListener {

	final WeatherFragment fragment;

	WeatherCurrentMaxTempListener(WeatherFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void end(String body) {
        this.fragment.firstForecast.setMaxTemp(0);
	}

}
