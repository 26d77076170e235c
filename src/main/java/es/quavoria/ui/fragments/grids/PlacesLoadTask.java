/*
 * Loads the places for the current city code on a background thread, sorts them by the last known
 * location, and then shows a filtered view of them in the fragment's grid. onPreExecute shows a
 * loading dialog, and onPostExecute removes it after the grid refresh. If the fragment no longer
 * has an activity when loading finishes, the post step returns before touching the grid or the
 * dialog.
 */
package es.quavoria.ui.fragments.grids;

import android.os.AsyncTask;

import es.quavoria.R;
import es.quavoria.helpers.DataHelper;
import es.quavoria.helpers.DialogHelper;
import es.quavoria.helpers.LocationHelper;

class PlacesLoadTask extends AsyncTask<Void, Void, Void> {
    final PlacesFragment fragment;
    PlacesLoadTask(PlacesFragment fragment) {
        this.fragment = fragment;
    }
    protected Void loadPlacesInBackground(Void... voidArr) {
        fragment.mList = DataHelper.getPlaces(fragment.getActivity().getApplicationContext(),
                fragment.mApplication.getKeyCityCode());
        // Sorting also runs off the main thread, using the location LocationHelper last recorded.
        fragment.sortPlaces(fragment.mList, LocationHelper.getLastLatLng());
        return null;
    }

    protected void onPlacesLoaded(Void result) {
        if (fragment.getActivity() == null) {
            return;
        }

        // The grid gets the result of getFilteredData over mList, not the raw list.
        fragment.refreshGridData(fragment.getFilteredData(fragment.mList));
        DialogHelper.removeLoadingDialog(fragment.getActivity().getSupportFragmentManager());

        super.onPostExecute(result);
    }

    @Override
    protected Void doInBackground(Void... voidArr) {
        return loadPlacesInBackground(voidArr);
    }

    @Override
    protected void onPostExecute(Void result) {
        onPlacesLoaded(result);
    }

    @Override
    protected void onPreExecute() {
        DialogHelper.showLoadingDialog(fragment.getActivity().getSupportFragmentManager(), fragment.getString(R.string.loading_poi_title));
        super.onPreExecute();
    }
}
