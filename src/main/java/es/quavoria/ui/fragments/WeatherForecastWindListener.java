/*
 * Copies the wind text of a forecast entry, unchanged and as a string, onto the fragment's
 * currentForecast, the entry being built by the start listener.
 */
package es.quavoria.ui.fragments;

import android.sax.EndTextElementListener;

class WeatherForecastWindListener implements EndTextElementListener {

	final WeatherFragment fragment;
	
	WeatherForecastWindListener(WeatherFragment fragment) {
		this.fragment = fragment;
	}
	
	/*
	 * (non-Javadoc)
	 * @see android.sax.EndTextElementListener#end(java.lang.String)
	 */
	@Override
	public void end(String body) {
        this.fragment.currentForecast.setWindCondition(body);
	}
	
}
