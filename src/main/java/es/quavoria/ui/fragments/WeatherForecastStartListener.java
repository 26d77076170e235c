/*
 * At the start of each forecast entry element, replaces the fragment's currentForecast with a new
 * WeatherForecast. The field listeners fill it in, and the end listener then adds it to
 * mForecasts, so this must fire before them.
 */
package es.quavoria.ui.fragments;

import android.sax.StartElementListener;

import es.quavoria.data.model.WeatherForecast;

import org.xml.sax.Attributes;

class WeatherForecastStartListener implements StartElementListener {
	
	final WeatherFragment fragment;

	WeatherForecastStartListener(WeatherFragment fragment) {
		this.fragment = fragment;
	}

	/*
	 * (non-Javadoc)
	 * @see android.sax.StartElementListener#start(org.xml.sax.Attributes)
	 */
	@Override
	public void start(Attributes attributes) {
        this.fragment.currentForecast = new WeatherForecast();
	}

}
