/*
 * Loads promotions near the device for GlobalGridActivity and shows them in its grid. Before
 * serializing, doInBackground copies coordinates from each promotion's attached POI onto the
 * promotion, then stores the list's JSON in activity.mBaseList for the map action. The loading
 * dialog shown in onPreExecute is always removed in onPostExecute, after the adapter is installed.
 */
package es.quavoria.ui.grids;

import android.os.AsyncTask;

import com.google.gson.Gson;

import es.quavoria.R;
import es.quavoria.adapters.PromotionsGridAdapter;
import es.quavoria.data.model.PromotionItem;
import es.quavoria.helpers.DataHelper;
import es.quavoria.helpers.DialogHelper;
import es.quavoria.helpers.LocationHelper;

import java.util.ArrayList;
import java.util.List;

public class GlobalGridActivity$GetPromotionsTask extends AsyncTask<Void, Void, Void> {
        final GlobalGridActivity activity;
        /**
         * Replaced by DataHelper's result in doInBackground; the empty start value is never
         * displayed.
         */
        List<PromotionItem> promotions = new ArrayList<>();

        public GlobalGridActivity$GetPromotionsTask(GlobalGridActivity activity) {
            this.activity = activity;
        }

        @Override
        protected void onPreExecute() {

            DialogHelper.showLoadingDialog(activity.getSupportFragmentManager(), activity.getString(R.string.loading_promotions_title));

        }

        @Override
        protected Void doInBackground(Void... params) {

            // Uses LocationHelper's last known position and a radius argument of "5000", all
            // passed as strings.
            promotions = DataHelper.getGlobalPromotions(activity.getApplicationContext(), String.valueOf(LocationHelper.getLastLatLng().latitude), String.valueOf(LocationHelper.getLastLatLng().longitude), String.valueOf(5000));

            //Populate Lat/Lng coordinates from POI
            for (PromotionItem promotionItem : promotions != null ? promotions : new ArrayList<PromotionItem>()) {
                if (promotionItem.getPoi() != null) {
                    promotionItem.setLocation_latitude(promotionItem.getPoi().getLocation_latitude());
                    promotionItem.setLocation_longitude(promotionItem.getPoi().getLocation_longitude());
                }
            }

            //Convert promotions list to JSON
            Gson gsonEvents = new Gson();
            // Serialization runs after the coordinate copy, so the stored JSON includes the copied
            // values; the token's getType() gives Gson the list type.
            activity.mBaseList = gsonEvents.toJson(promotions, new GlobalPromotionListTypeToken(this).getType());

            return null;
        }

        @Override
        protected void onPostExecute(Void params) {

            // Only null skips the adapter, while an empty list gives an empty grid; the dialog is
            // removed regardless.
            if (promotions != null) {
                activity.createAnimatedAdapter(new PromotionsGridAdapter(activity, promotions, activity.mApplication.getKeyCityCode()), activity.gridView);
            }

            DialogHelper.removeLoadingDialog(activity.getSupportFragmentManager());

        }
    }
