/*
 * Loads routes near the device for GlobalGridActivity and shows them in its grid. A loading dialog
 * covers the fetch. doInBackground stores the list's JSON in activity.mBaseList, and onPostExecute
 * installs the adapter and removes the dialog. The activity offers no map action for routes, so
 * that JSON is never handed on from this screen.
 */
package es.quavoria.ui.grids;

import android.os.AsyncTask;

import com.google.gson.Gson;

import es.quavoria.R;
import es.quavoria.adapters.RoutesGridAdapter;
import es.quavoria.data.model.RouteItem;
import es.quavoria.helpers.DataHelper;
import es.quavoria.helpers.DialogHelper;
import es.quavoria.helpers.LocationHelper;

import java.util.ArrayList;
import java.util.List;

public class GlobalGridActivity$GetRoutesTask extends AsyncTask<Void, Void, Void> {
        final GlobalGridActivity activity;
        /**
         * Overwritten by DataHelper's result in doInBackground, which onPostExecute checks for
         * null.
         */
        List<RouteItem> routes = new ArrayList<>();

        public GlobalGridActivity$GetRoutesTask(GlobalGridActivity activity) {
            this.activity = activity;
        }

        @Override
        protected void onPreExecute() {

            DialogHelper.showLoadingDialog(activity.getSupportFragmentManager(), activity.getString(R.string.loading_routes_title));

        }

        @Override
        protected Void doInBackground(Void... params) {

            // Searches around LocationHelper's last known position with a radius argument of
            // "5000", all as strings.
            routes = DataHelper.getGlobalRoutes(activity.getApplicationContext(), String.valueOf(LocationHelper.getLastLatLng().latitude), String.valueOf(LocationHelper.getLastLatLng().longitude), String.valueOf(5000));

            //Convert routes list to JSON
            Gson gsonEvents = new Gson();
            // The token's getType() gives Gson the list's full type; the field is written from the
            // worker thread.
            activity.mBaseList = gsonEvents.toJson(routes, new GlobalRouteListTypeToken(this).getType());

            return null;
        }

        @Override
        protected void onPostExecute(Void params) {

            // An empty list still installs an adapter and an empty grid; only null skips it. The
            // dialog is removed either way.
            if (routes != null) {
                activity.createAnimatedAdapter(new RoutesGridAdapter(activity, routes, activity.mApplication.getKeyCityCode()), activity.gridView);
            }

            DialogHelper.removeLoadingDialog(activity.getSupportFragmentManager());

        }
    }
