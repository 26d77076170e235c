/*
 * At the end of a forecast entry, appends currentForecast to mForecasts. The start listener
 * creates a new object for each entry, so the list items stay distinct.
 */
package es.quavoria.ui.fragments;

import android.sax.EndElementListener;

class WeatherForecastEndListener implements EndElementListener {
    
	final WeatherFragment weatherFragment;

	WeatherForecastEndListener(WeatherFragment weatherFragment2) {
		this.weatherFragment = weatherFragment2;
	}

	@Override
	public void end() {
        this.weatherFragment.mForecasts.add(this.weatherFragment.currentForecast);
	}

}
