/*
 * Fetches and parses weather data in the background for WeatherFragment, then fills its views. The
 * raw string is kept in weatherData so onPostExecute can tell whether the fetch succeeded. The
 * parsed list replaces the fragment's mForecasts on the background thread, and the loading dialog
 * is removed in every case once the fragment is still attached.
 */
package es.quavoria.ui.fragments;

import android.os.AsyncTask;

import es.quavoria.R;
import es.quavoria.helpers.DataHelper;
import es.quavoria.helpers.DialogHelper;

class WeatherLoadTask extends AsyncTask<Void, Void, Void> {
	
	final WeatherFragment fragment;
	
	/**
	 * Non-null only after a successful fetch in doInBackground; onPostExecute reads it to decide
	 * whether to fill the views.
	 */
	String weatherData = null;

	 WeatherLoadTask(WeatherFragment fragment) {
		this.fragment = fragment;
	}

	/*
	 * (non-Javadoc)
	 * @see android.os.AsyncTask#doInBackground(Params[])
	 */
	protected Void loadWeatherData(Void... params) {
        // Runs off the UI thread, so the fetch and the parse do not block the interface.
        this.weatherData = DataHelper.getWeatherDataString(this.fragment.getActivity().getApplicationContext());
        // When the fetch returns null, the earlier mForecasts is kept and nothing is parsed.
        if (this.weatherData != null) {
            this.fragment.mForecasts = this.fragment.parseWeatherData(weatherData);
        }
        return null;
	}
	
	/*
	 * (non-Javadoc)
	 * @see android.os.AsyncTask#onPostExecute(java.lang.Object)
	 */
	 protected void showWeatherData(Void result) {
	     // Returns early when the fragment is detached, since filling views and removing the
	     // dialog both need its activity.
	     if (this.fragment.getActivity() == null) {
	         return;
	     }
	     if (this.weatherData != null) {
	         // Fill Weather Fragment Data
	    	 this.fragment.fillWeatherData();
	     }
	     // Removes the dialog whether or not data was loaded, after the views have been filled.
	     DialogHelper.removeLoadingDialog(this.fragment.getActivity().getSupportFragmentManager());
	     super.onPostExecute(result);
	 }
	 
	 /*
	  * (non-Javadoc)
	  * @see android.os.AsyncTask#doInBackground(Params[])
	  */
		@Override
		protected Void doInBackground(Void... params) {
			return loadWeatherData(params);
		}
		
		/*
		 * (non-Javadoc)
		 * @see android.os.AsyncTask#onPostExecute(java.lang.Object)
		 */
		@Override
		protected void onPostExecute(Void result) {
			showWeatherData(result);
		}
	 
	 /*
	  * (non-Javadoc)
	  * @see android.os.AsyncTask#onPreExecute()
	  */
	 @Override
	 protected void onPreExecute() {
		 // Shows the weather loading message on the UI thread before the fetch begins.
		 DialogHelper.showLoadingDialog(this.fragment.getActivity().getSupportFragmentManager(), this.fragment.getString(R.string.loading_weather_msg));
		 super.onPreExecute();
	 }
	
}
