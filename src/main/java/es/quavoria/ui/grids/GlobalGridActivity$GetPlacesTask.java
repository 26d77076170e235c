/*
 * Loads places near the device for GlobalGridActivity and shows them in its grid. onPreExecute
 * shows a loading dialog, and doInBackground fetches the list and writes its JSON to
 * activity.mBaseList for the map screen. onPostExecute then builds a PlacesGridAdapter through
 * createAnimatedAdapter and always removes the dialog.
 */
package es.quavoria.ui.grids;

import android.os.AsyncTask;

import com.google.gson.Gson;

import es.quavoria.R;
import es.quavoria.adapters.PlacesGridAdapter;
import es.quavoria.data.model.PlaceItem;
import es.quavoria.helpers.DataHelper;
import es.quavoria.helpers.DialogHelper;
import es.quavoria.helpers.LocationHelper;

import java.util.ArrayList;
import java.util.List;

public class GlobalGridActivity$GetPlacesTask extends AsyncTask<Void, Void, Void> {
        final GlobalGridActivity activity;
        /**
         * Replaced wholesale in doInBackground; the initial empty list is never shown.
         */
        List<PlaceItem> places = new ArrayList<>();

        public GlobalGridActivity$GetPlacesTask(GlobalGridActivity activity) {
            this.activity = activity;
        }

        @Override
        protected void onPreExecute() {

            DialogHelper.showLoadingDialog(activity.getSupportFragmentManager(), activity.getString(R.string.loading_places_title));

        }

        @Override
        protected Void doInBackground(Void... params) {

            // Searches around LocationHelper's last known position with a radius argument of
            // "5000", every value passed as a string.
            places = DataHelper.getGlobalPlaces(activity.getApplicationContext(), String.valueOf(LocationHelper.getLastLatLng().latitude), String.valueOf(LocationHelper.getLastLatLng().longitude), String.valueOf(5000));

            //Convert places list to JSON
            Gson gsonEvents = new Gson();
            // Gson serializes with the list type from the token's getType(). The result lands in
            // the activity from the worker thread.
            activity.mBaseList = gsonEvents.toJson(places, new PlaceListTypeToken(this).getType());

            return null;
        }

        @Override
        protected void onPostExecute(Void params) {

            // An empty list still installs an adapter and an empty grid; a null result installs
            // none. The dialog is removed either way.
            if (places != null) {
                activity.createAnimatedAdapter(new PlacesGridAdapter(activity, places, activity.mApplication.getKeyCityCode()), activity.gridView);
            }

            DialogHelper.removeLoadingDialog(activity.getSupportFragmentManager());

        }
    }
