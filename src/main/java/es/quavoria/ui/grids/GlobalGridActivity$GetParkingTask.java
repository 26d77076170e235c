/*
 * Loads parkings near the device for GlobalGridActivity and shows them in its grid. A loading
 * dialog covers the fetch, and doInBackground stores the list's JSON in activity.mBaseList so the
 * map action can pass it on. onPostExecute then installs the grid adapter on the main thread and
 * removes the dialog whatever the result.
 */
package es.quavoria.ui.grids;

import android.os.AsyncTask;

import com.google.gson.Gson;

import es.quavoria.R;
import es.quavoria.adapters.ParkingGridAdapter;
import es.quavoria.data.model.ParkingItem;
import es.quavoria.helpers.DataHelper;
import es.quavoria.helpers.DialogHelper;
import es.quavoria.helpers.LocationHelper;

import java.util.ArrayList;
import java.util.List;

public class GlobalGridActivity$GetParkingTask extends AsyncTask<Void, Void, Void> {
        final GlobalGridActivity activity;
        /**
         * Holds the empty list only until doInBackground replaces it with DataHelper's result,
         * which onPostExecute checks for null.
         */
        List<ParkingItem> parkings = new ArrayList<>();

        public GlobalGridActivity$GetParkingTask(GlobalGridActivity activity) {
            this.activity = activity;
        }

        @Override
        protected void onPreExecute() {

            DialogHelper.showLoadingDialog(activity.getSupportFragmentManager(), activity.getString(R.string.loading_parking_title));

        }

        @Override
        protected Void doInBackground(Void... params) {

            // Location comes from LocationHelper's last known position, read twice, and is sent
            // with a radius argument of "5000", all as strings.
            parkings = DataHelper.getGlobalParkings(activity.getApplicationContext(), String.valueOf(LocationHelper.getLastLatLng().latitude), String.valueOf(LocationHelper.getLastLatLng().longitude), String.valueOf(5000));

            //Convert parkings list to JSON
            Gson gsonParkings = new Gson();
            // The token's getType() gives Gson the list's full type. mBaseList is set here on the
            // worker thread, before onPostExecute runs.
            activity.mBaseList = gsonParkings.toJson(parkings, new ParkingListTypeToken(this).getType());

            return null;
        }

        @Override
        protected void onPostExecute(Void params) {

            // Only null skips the adapter; an empty list shows an empty grid. The dialog is
            // removed in both cases.
            if (parkings != null) {
                activity.createAnimatedAdapter(new ParkingGridAdapter(activity, parkings, activity.mApplication.getKeyCityCode()), activity.gridView);
            }

            DialogHelper.removeLoadingDialog(activity.getSupportFragmentManager());

        }
    }
