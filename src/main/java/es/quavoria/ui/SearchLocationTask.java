/*
 * Runs a location search for the activity's query around the last known position and puts the
 * results on the map. onPreExecute captures the position and shows a loading dialog.
 * doInBackground stores the result and its located items on the activity. onPostExecute adds them
 * to the cluster manager or shows an empty-results toast.
 */
package es.quavoria.ui;

import android.os.AsyncTask;
import android.widget.Toast;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;

import es.quavoria.R;
import es.quavoria.helpers.DataHelper;
import es.quavoria.helpers.DialogHelper;
import es.quavoria.helpers.LocationHelper;

class SearchLocationTask extends AsyncTask<Void, Void, Void> {

    final SearchMapActivity activity;

    /**
     * Position captured on the UI thread in onPreExecute; the background call uses it as the
     * search centre.
     */
    LatLng lastLatLng;

    SearchLocationTask(final SearchMapActivity activity) {
        this.activity = activity;
    }

    protected Void fetchSearchResults(Void... voids) {
        activity.mResult = DataHelper.getSearchLocResult(activity.getApplicationContext(),
                activity.searchQuery, lastLatLng.latitude+"", lastLatLng.longitude+"",
                10000);
        activity.locatedItems = activity.mResult.getLocatedItems();

        return null;
    }

    protected void showSearchResults(Void aVoid) {
        DialogHelper.removeLoadingDialog(activity.getSupportFragmentManager());
        // A null or empty list gives the toast. Otherwise the items are added and the camera moves
        // to the last known position at zoom 10, read again here rather than taken from
        // lastLatLng.
        if(activity.locatedItems != null && activity.locatedItems.size() > 0){
            activity.clusterManager.addItems(activity.locatedItems);
            activity.mapa.moveCamera(CameraUpdateFactory.newLatLngZoom(
                    LocationHelper.getLastLatLng(), 10));
        }else{
            Toast.makeText(activity, activity.getString(R.string.search_map_empty_msg),
                    Toast.LENGTH_SHORT).show();
        }

        super.onPostExecute(aVoid);
    }

    @Override
    protected Void doInBackground(Void... voids) {
        return fetchSearchResults(voids);
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        showSearchResults(aVoid);
    }

    @Override
    protected void onPreExecute() {
        lastLatLng = LocationHelper.getLastLatLng();
        DialogHelper.showLoadingDialog(activity.getSupportFragmentManager(), activity.getString(R.string.search_result_loading));
        super.onPreExecute();
    }
}
