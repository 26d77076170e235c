/*
 * Loads taxi stops near the device for GlobalGridActivity and shows them in its grid. onPreExecute
 * shows a loading dialog, and doInBackground fetches the stops and stores their JSON in
 * activity.mBaseList for the map action. onPostExecute hands the list to createAnimatedAdapter on
 * the main thread and always removes the dialog.
 */
package es.quavoria.ui.grids;

import android.os.AsyncTask;

import com.google.gson.Gson;

import es.quavoria.R;
import es.quavoria.adapters.TaxiStopsGridAdapter;
import es.quavoria.data.model.TaxiStop;
import es.quavoria.helpers.DataHelper;
import es.quavoria.helpers.DialogHelper;
import es.quavoria.helpers.LocationHelper;

import java.util.ArrayList;
import java.util.List;

public class GlobalGridActivity$GetTaxiStopTask extends AsyncTask<Void, Void, Void> {
        final GlobalGridActivity activity;
        /**
         * Replaced by DataHelper's result in doInBackground; onPostExecute treats null as nothing
         * to show.
         */
        List<TaxiStop> taxiStops = new ArrayList<>();

        public GlobalGridActivity$GetTaxiStopTask(GlobalGridActivity activity) {
            this.activity = activity;
        }

        @Override
        protected void onPreExecute() {

            DialogHelper.showLoadingDialog(activity.getSupportFragmentManager(), activity.getString(R.string.loading_taxis_title));

        }

        @Override
        protected Void doInBackground(Void... params) {

            // Queries around LocationHelper's last known position, read with two calls, and a
            // radius argument of "5000", all passed as strings.
            taxiStops = DataHelper.getGlobalTaxiStops(activity.getApplicationContext(), String.valueOf(LocationHelper.getLastLatLng().latitude), String.valueOf(LocationHelper.getLastLatLng().longitude), String.valueOf(5000));

            //Convert taxi stops list to JSON
            Gson gsonTaxiStops = new Gson();
            // Gson is given the list type through the token's getType(). mBaseList is set here on
            // the worker thread, ahead of onPostExecute.
            activity.mBaseList = gsonTaxiStops.toJson(taxiStops, new GlobalTaxiStopListTypeToken(this).getType());

            return null;
        }

        @Override
        protected void onPostExecute(Void params) {

            // An empty result still installs an adapter and shows an empty grid; a null one
            // installs none. The dialog is removed in both cases.
            if (taxiStops != null) {
                activity.createAnimatedAdapter(new TaxiStopsGridAdapter(activity, taxiStops, activity.mApplication.getKeyCityCode()), activity.gridView);
            }

            DialogHelper.removeLoadingDialog(activity.getSupportFragmentManager());

        }
    }
