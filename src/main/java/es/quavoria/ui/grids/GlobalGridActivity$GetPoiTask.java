/*
 * Loads points of interest near the device for GlobalGridActivity and shows them in its grid, or a
 * no-data message when there are none. A loading dialog covers the fetch. doInBackground stores
 * the list's JSON in activity.mBaseList for the map action, and onPostExecute fills the grid on
 * the main thread and removes the dialog in every case.
 */
package es.quavoria.ui.grids;

import android.os.AsyncTask;
import android.view.View;

import com.google.gson.Gson;

import es.quavoria.R;
import es.quavoria.adapters.PoiGridAdapter;
import es.quavoria.data.model.Poi;
import es.quavoria.helpers.DataHelper;
import es.quavoria.helpers.DialogHelper;
import es.quavoria.helpers.LocationHelper;
import es.quavoria.ui.widgets.CustomBoldTextView;

import java.util.ArrayList;
import java.util.List;

public class GlobalGridActivity$GetPoiTask extends AsyncTask<Void, Void, Void> {
        final GlobalGridActivity activity;
        /**
         * Replaced by DataHelper's result in doInBackground; onPostExecute checks it for both null
         * and empty.
         */
        List<Poi> pois = new ArrayList<>();

        public GlobalGridActivity$GetPoiTask(GlobalGridActivity activity) {
            this.activity = activity;
        }

        @Override
        protected void onPreExecute() {

            DialogHelper.showLoadingDialog(activity.getSupportFragmentManager(), activity.getString(R.string.loading_poi_title));

        }

        @Override
        protected Void doInBackground(Void... params) {

            // Queries around LocationHelper's last known position, read twice, with a radius
            // argument of "5000", all as strings.
            pois = DataHelper.getGlobalPois(activity.getApplicationContext(), String.valueOf(LocationHelper.getLastLatLng().latitude), String.valueOf(LocationHelper.getLastLatLng().longitude), String.valueOf(5000));

            //Convert pois list to JSON
            Gson gsonPoi = new Gson();
            // The token's getType() supplies the list type to Gson. mBaseList is written from the
            // worker thread, so it is set before onPostExecute runs.
            activity.mBaseList = gsonPoi.toJson(pois, new GlobalPoiListTypeToken(this).getType());

            return null;
        }

        @Override
        protected void onPostExecute(Void params) {

            // Unlike the other tasks, an empty list also counts as no data. In that case the
            // noDataText view is made visible instead of installing an adapter.
            if (pois != null && !pois.isEmpty()) {
                // PoiGridAdapter additionally receives the category name from the extras.
                activity.createAnimatedAdapter(new PoiGridAdapter(activity, pois, activity.mCategoryName, activity.mApplication.getKeyCityCode()), activity.gridView);
            }
            else {
                CustomBoldTextView noDataText = (CustomBoldTextView) activity.findViewById(R.id.noDataText);
                noDataText.setVisibility(View.VISIBLE);
            }

            DialogHelper.removeLoadingDialog(activity.getSupportFragmentManager());

        }
    }
