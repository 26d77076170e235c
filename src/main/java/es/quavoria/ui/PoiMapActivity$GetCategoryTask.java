/*
 * Loads the POIs of the activity's categoryDataParam for the application's city on a worker
 * thread. Then, on the UI thread, it stores them in the application, redraws the map through
 * refreshPoiData and removes the loading dialog opened in onPreExecute.
 */
package es.quavoria.ui;

import android.os.AsyncTask;

import es.quavoria.R;
import es.quavoria.data.model.Poi;
import es.quavoria.helpers.DataHelper;
import es.quavoria.helpers.DialogHelper;

import java.util.List;

public class PoiMapActivity$GetCategoryTask extends AsyncTask<Void, Void, Void> {
		List<Poi> pois;
		final PoiMapActivity activity;

		public PoiMapActivity$GetCategoryTask(PoiMapActivity poiMapActivity) {
			this.activity = poiMapActivity;
		}

		protected Void doInBackground(Void... arg0) {
			// Runs off the UI thread, so it only fetches data and keeps the result in this task's
			// field.
			pois = DataHelper.getPoisByCategory(activity.getApplicationContext(), activity.categoryDataParam, activity.mApplication.getKeyCityCode());
			return null;
		}

		protected void onPostExecute(Void result){
			activity.mApplication.setPoiList(pois);
			activity.refreshPoiData(pois);

			DialogHelper.removeLoadingDialog(activity.getSupportFragmentManager());
		}

		protected void onPreExecute(){
			DialogHelper.showLoadingDialog(activity.getSupportFragmentManager(), activity.getString(R.string.loading_places_title));
		}
	}
