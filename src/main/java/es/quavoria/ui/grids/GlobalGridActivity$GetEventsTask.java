/*
 * Loads events near the device for GlobalGridActivity and shows them in its grid. onPreExecute
 * shows a loading dialog, and doInBackground fetches the list and stores its JSON in
 * activity.mBaseList for the map action. onPostExecute then hands the list to
 * createAnimatedAdapter and always removes the dialog.
 */
package es.quavoria.ui.grids;

import android.os.AsyncTask;

import com.google.gson.Gson;

import es.quavoria.R;
import es.quavoria.adapters.EventsGridAdapter;
import es.quavoria.data.model.EventItem;
import es.quavoria.helpers.DataHelper;
import es.quavoria.helpers.DialogHelper;
import es.quavoria.helpers.LocationHelper;

import java.util.ArrayList;
import java.util.List;

public class GlobalGridActivity$GetEventsTask extends AsyncTask<Void, Void, Void> {
        final GlobalGridActivity activity;
        /**
         * Starts as an empty list but is replaced by DataHelper's result; onPostExecute treats a
         * null result as nothing to show.
         */
        List<EventItem> events = new ArrayList<>();

        public GlobalGridActivity$GetEventsTask(GlobalGridActivity activity) {
            this.activity = activity;
        }

        @Override
        protected void onPreExecute() {

            DialogHelper.showLoadingDialog(activity.getSupportFragmentManager(), activity.getString(R.string.loading_events_title));

        }

        @Override
        protected Void doInBackground(Void... params) {

            // Queries around the last known location from LocationHelper with a radius argument of
            // "5000", all passed as strings. Latitude and longitude come from two separate calls.
            events = DataHelper.getGlobalEvents(activity.getApplicationContext(), String.valueOf(LocationHelper.getLastLatLng().latitude), String.valueOf(LocationHelper.getLastLatLng().longitude), String.valueOf(5000));

            //Convert events list to JSON
            Gson gsonEvents = new Gson();
            // Gson gets the list's full type from the token's getType(). The JSON is written to
            // the activity from this worker thread, before onPostExecute runs.
            activity.mBaseList = gsonEvents.toJson(events, new EventTaskListTypeToken(this).getType());

            return null;
        }

        @Override
        protected void onPostExecute(Void params) {

            // An empty list still gets an adapter and so gives an empty grid; only null skips it.
            // The dialog is removed either way.
            if (events != null) {
                activity.createAnimatedAdapter(new EventsGridAdapter(activity, events, activity.mApplication.getKeyCityCode()), activity.gridView);
            }

            DialogHelper.removeLoadingDialog(activity.getSupportFragmentManager());

        }
    }
