/*
 * At the end of the current-conditions element, marks the firstForecast object built by the start
 * listener as current.
 */
package es.quavoria.ui.fragments;

import android.sax.EndElementListener;

class WeatherCurrentEndListener implements EndElementListener {

	final WeatherFragment fragment;

	WeatherCurrentEndListener(WeatherFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void end() {
        this.fragment.firstForecast.setCurrent(true);
	}

}
