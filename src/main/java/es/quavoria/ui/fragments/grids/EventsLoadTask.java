/*
 * Loads the current city's events in the background and sorts them by distance from the last known
 * location. A loading dialog is shown before the load starts. Afterwards the grid is redrawn from
 * the fragment's mList and the dialog is removed.
 */
package es.quavoria.ui.fragments.grids;

import android.os.AsyncTask;
import android.view.View;

import es.quavoria.R;
import es.quavoria.helpers.DataHelper;
import es.quavoria.helpers.DialogHelper;
import es.quavoria.helpers.LocationHelper;

class EventsLoadTask extends AsyncTask<Void, Void, Void> {
    final EventsFragment fragment;

    EventsLoadTask(final EventsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected Void doInBackground(final Void... params) {
        fragment.mList = DataHelper.getEvents(fragment.getActivity().getApplicationContext(),
                fragment.mApplication.getKeyCityCode());
        // The initial load orders events by distance, the same ordering the distance button
        // applies.
        fragment.sortEvents(fragment.mList, LocationHelper.getLastLatLng());
        return null;
    }

    @Override
    protected void onPostExecute(final Void result) {
        if (fragment.eventDateButton.getVisibility() == View.VISIBLE) {
            fragment.refreshGridData(fragment.mList);
        } else {
            fragment.refreshGridData(fragment.mList);
        }
        // Removing the dialog needs the activity's fragment manager, so this step is guarded
        // against a detached fragment.
        if (fragment.getActivity() != null) {
            DialogHelper.removeLoadingDialog(fragment.getActivity()
                    .getSupportFragmentManager());
        }
        super.onPostExecute(result);
    }

    @Override
    protected void onPreExecute() {
        DialogHelper.showLoadingDialog(
                fragment.getActivity().getSupportFragmentManager(),
                fragment.getString(R.string.loading_events_title)
        );
        super.onPreExecute();
    }
}
