/*
 * Fetches every POI for the application's city in the background and writes the result into
 * activity.pois. Then, on the UI thread, it saves them to the application, redraws the map and
 * removes the loading dialog opened in onPreExecute.
 */
package es.quavoria.ui;

import android.os.AsyncTask;

import es.quavoria.R;
import es.quavoria.helpers.DataHelper;
import es.quavoria.helpers.DialogHelper;

public class PoiMapActivity$GetPoisTask extends AsyncTask<Void, Void, Void> {
		final PoiMapActivity activity;

		public PoiMapActivity$GetPoisTask(PoiMapActivity poiMapActivity) {
			this.activity = poiMapActivity;
		}

		protected Void doInBackground(Void... arg0) {
			// Written from the worker thread; onPostExecute reads it only after doInBackground has
			// returned.
			activity.pois = DataHelper.getPois(activity.getApplicationContext(), activity.mApplication.getKeyCityCode());
			return null;
		}

		protected void onPostExecute(Void result){
			activity.mApplication.setPoiList(activity.pois);
			activity.refreshPoiData(activity.pois);
			DialogHelper.removeLoadingDialog(activity.getSupportFragmentManager());
		}

		protected void onPreExecute(){
			DialogHelper.showLoadingDialog(activity.getSupportFragmentManager(), activity.getString(R.string.loading_places_title));
		}
	}
