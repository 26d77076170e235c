/*
 * Loads the current city's work offers in the background. Items with a POI copy its coordinates
 * into their own location, and then all items are sorted by distance from the last known location.
 * The grid is refreshed and the loading dialog removed only while the fragment still has an
 * activity.
 */
package es.quavoria.ui.fragments.grids;

import android.os.AsyncTask;

import es.quavoria.R;
import es.quavoria.data.model.WorkItem;
import es.quavoria.helpers.DataHelper;
import es.quavoria.helpers.DialogHelper;
import es.quavoria.helpers.LocationHelper;

class WorkLoadTask extends AsyncTask<Void, Void, Void> {
    final WorkFragment fragment;

    WorkLoadTask(final WorkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected Void doInBackground(final Void... params) {
        fragment.mList = DataHelper.getWorkOffers(fragment.getActivity()
                        .getApplicationContext(),
                fragment.mApplication.getKeyCityCode());
        // Items with a POI take its latitude and longitude, and items without one keep the
        // location they were loaded with.
        for (final WorkItem wi : fragment.mList) {
            if (wi.getPoi() != null) {
                wi.setLocation_latitude(wi.getPoi().getLocation_latitude());
                wi.setLocation_longitude(wi.getPoi().getLocation_longitude());
            }
        }
        // Sorting comes last, after every coordinate copy, and uses the position known at load
        // time.
        fragment.sortWorkItems(fragment.mList, LocationHelper.getLastLatLng());
        return null;
    }

    @Override
    protected void onPostExecute(final Void result) {
        // Without an activity there is no fragment manager, so both the refresh and the dialog
        // removal are skipped.
        if (fragment.getActivity() == null) {
            return;
        }
        fragment.refreshGridData();
        DialogHelper.removeLoadingDialog(fragment.getActivity()
                .getSupportFragmentManager());
        super.onPostExecute(result);
    }

    @Override
    protected void onPreExecute() {
        DialogHelper.showLoadingDialog(fragment.getActivity()
                        .getSupportFragmentManager(),
                fragment.getString(R.string.loading_work_title)
        );
        super.onPreExecute();
    }
}
