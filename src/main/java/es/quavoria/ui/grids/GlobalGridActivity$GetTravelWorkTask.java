/*
 * Loads travel and work items near the device for GlobalGridActivity and shows them in its grid.
 * Before serializing, doInBackground copies coordinates from each item's attached POI onto the
 * item, then stores the list's JSON in activity.mBaseList for the map action. onPostExecute
 * installs the adapter and always removes the loading dialog shown in onPreExecute.
 */
package es.quavoria.ui.grids;

import android.os.AsyncTask;

import com.google.gson.Gson;

import es.quavoria.R;
import es.quavoria.adapters.WorkGridAdapter;
import es.quavoria.data.model.WorkItem;
import es.quavoria.helpers.DataHelper;
import es.quavoria.helpers.DialogHelper;
import es.quavoria.helpers.LocationHelper;

import java.util.ArrayList;
import java.util.List;

public class GlobalGridActivity$GetTravelWorkTask extends AsyncTask<Void, Void, Void> {
        final GlobalGridActivity activity;
        /**
         * Replaced by DataHelper's result in doInBackground; the empty start value is never shown.
         */
        List<WorkItem> works = new ArrayList<>();

        public GlobalGridActivity$GetTravelWorkTask(GlobalGridActivity activity) {
            this.activity = activity;
        }

        @Override
        protected void onPreExecute() {

            DialogHelper.showLoadingDialog(activity.getSupportFragmentManager(), activity.getString(R.string.loading_travel_work_title));

        }

        @Override
        protected Void doInBackground(Void... params) {

            // Searches around LocationHelper's last known position with a radius argument of
            // "5000", every value as a string.
            works = DataHelper.getGlobalTravelWork(activity.getApplicationContext(), String.valueOf(LocationHelper.getLastLatLng().latitude), String.valueOf(LocationHelper.getLastLatLng().longitude), String.valueOf(5000));

            //Populate Lat/Lng coordinates from POI
            for (WorkItem workItem : works != null ? works : new ArrayList<WorkItem>()) {
                if (workItem.getPoi() != null) {
                    workItem.setLocation_latitude(workItem.getPoi().getLocation_latitude());
                    workItem.setLocation_longitude(workItem.getPoi().getLocation_longitude());
                }
            }

            //Convert works list to JSON
            Gson gsonWorks = new Gson();
            // Serialization runs after the copy loop, so the stored JSON holds the copied
            // coordinates; the token's getType() supplies the list type.
            activity.mBaseList = gsonWorks.toJson(works, new GlobalWorkListTypeToken(this).getType());

            return null;
        }

        @Override
        protected void onPostExecute(Void params) {

            // Only null skips the adapter; an empty list still yields an empty grid. The dialog is
            // removed either way.
            if (works != null) {
                activity.createAnimatedAdapter(new WorkGridAdapter(activity, works, activity.mApplication.getKeyCityCode()), activity.gridView);
            }

            DialogHelper.removeLoadingDialog(activity.getSupportFragmentManager());

        }
    }
