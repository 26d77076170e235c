/*
 * When the current-conditions minimum temperature element ends, writes the fixed value 0 into
 * firstForecast's minimum temperature.
 */
package es.quavoria.ui.fragments;

import android.sax.EndTextElementListener;

class WeatherCurrentMinTempListener implements EndTextElementListener {

	final WeatherFragment fragment;

	WeatherCurrentMinTempListener(WeatherFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void end(String body) {
        this.fragment.firstForecast.setMinTemp(0);
	}

}
