/*
 * At the start of the current-conditions element, replaces the fragment's firstForecast with a new
 * WeatherForecast. The other current-conditions listeners then write their fields into this
 * object.
 */
package es.quavoria.ui.fragments;

import android.sax.StartElementListener;

import es.quavoria.data.model.WeatherForecast;

import org.xml.sax.Attributes;

class WeatherCurrentStartListener implements StartElementListener {
	
	final WeatherFragment fragment;

	WeatherCurrentStartListener(WeatherFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void start(Attributes attributes) {
        this.fragment.firstForecast = new WeatherForecast();
	}

}
