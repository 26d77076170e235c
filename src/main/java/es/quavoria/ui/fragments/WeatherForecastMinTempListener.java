/*
 * Converts the minimum temperature text of a forecast entry with Integer.valueOf and stores it on
 * currentForecast; null or non-numeric text throws NumberFormatException.
 */
package es.quavoria.ui.fragments;

import android.sax.EndTextElementListener;

class WeatherForecastMinTempListener implements EndTextElementListener {

	final WeatherFragment fragment;
	
	WeatherForecastMinTempListener(WeatherFragment fragment) {
		this.fragment = fragment;
	}
	
	/*
	 * (non-Javadoc)
	 * @see android.sax.EndTextElementListener#end(java.lang.String)
	 */
	@Override
	public void end(String body) {
        this.fragment.currentForecast.setMinTemp(Integer.valueOf(body));
	}
	
}
