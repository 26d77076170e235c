/*
 * Loads the current city's work offers in the background and keeps only those flagged as travel
 * work. Each kept item that has a POI copies that POI's coordinates into its own location. The
 * grid is then refreshed and the loading dialog removed.
 */
package es.quavoria.ui.fragments.grids;

import android.os.AsyncTask;

import es.quavoria.R;
import es.quavoria.data.model.WorkItem;
import es.quavoria.helpers.DataHelper;
import es.quavoria.helpers.DialogHelper;

import java.util.Iterator;

class TravelWorkLoadTask extends AsyncTask<Void, Void, Void> {
    final TravelWorkFragment fragment;

    TravelWorkLoadTask(final TravelWorkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected Void doInBackground(final Void... params) {
        fragment.mList = DataHelper.getTravelWorkOffers(fragment.getActivity()
                        .getApplicationContext(),
                fragment.mApplication.getKeyCityCode());
        // The explicit iterator lets items be removed during the loop. Removing through the list
        // itself would throw ConcurrentModificationException.
        for (Iterator<WorkItem> it = fragment.mList.listIterator(); it.hasNext(); ) {
            final WorkItem wi = it.next();
            // For example, a kept item whose POI sits at 40.4, -3.7 ends with location 40.4, -3.7.
            // A kept item with no POI keeps its own location.
            if (!wi.isType_travelwork()) {
                it.remove();
            } else if (wi.getPoi() != null) {
                wi.setLocation_latitude(wi.getPoi().getLocation_latitude());
                wi.setLocation_longitude(wi.getPoi().getLocation_longitude());
            }
        }
        return null;
    }

    @Override
    protected void onPostExecute(final Void result) {
        // The refresh runs before the activity check, which guards only the dialog removal.
        fragment.refreshGridData();
        if (fragment.getActivity() != null) {
            DialogHelper.removeLoadingDialog(fragment.getActivity()
                    .getSupportFragmentManager());
        }
        super.onPostExecute(result);
    }

    @Override
    protected void onPreExecute() {
        DialogHelper.showLoadingDialog(fragment.getActivity()
                        .getSupportFragmentManager(),
                fragment.getString(R.string.loading_travel_work_title)
        );
        super.onPreExecute();
    }
}
