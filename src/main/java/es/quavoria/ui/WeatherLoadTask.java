/*
 * Fetches weather data for the last known location and parses it into the activity's mForecasts
 * list in the background, with a loading dialog shown from onPreExecute until onPostExecute. The
 * parse runs even when the fetch returns null, but the screen is filled only when text came back.
 */
package es.quavoria.ui;

import android.os.AsyncTask;

import es.quavoria.R;
import es.quavoria.helpers.DataHelper;
import es.quavoria.helpers.DialogHelper;
import es.quavoria.helpers.LocationHelper;

/**
     *  Tarea para cargar los datos del Tiempo
     */
    class WeatherLoadTask extends AsyncTask<Void, Void, Void> {
        String weatherData = null;
        final WeatherGlobalActivity activity;

        WeatherLoadTask(WeatherGlobalActivity activity) {
            this.activity = activity;
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Latitude and longitude are sent as decimal strings, each from its own call to
            // getLastLatLng.
            weatherData = DataHelper.getGlobalWeatherDataString(
                    activity.getApplicationContext(),
                    String.valueOf(LocationHelper.getLastLatLng().latitude),
                    String.valueOf(LocationHelper.getLastLatLng().longitude));
            // Parsing the XML to get the Weather Information
            activity.mForecasts = activity.parseWeatherData(weatherData);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            if (weatherData != null) {
                // With no data the screen is not filled, but the loading dialog below is still
                // removed.
                activity.fillWeatherData();
            }
            DialogHelper.removeLoadingDialog(
                    activity.getSupportFragmentManager());
            super.onPostExecute(aVoid);
        }

        @Override
        protected void onPreExecute() {
            DialogHelper.showLoadingDialog(activity.getSupportFragmentManager(),
                    activity.getString(R.string.loading_weather_msg));
            super.onPreExecute();
        }
    }
