/*
 * Loads the current city's accessibility items off the UI thread and sorts them by distance from
 * the last known location. onPreExecute shows a loading dialog on the UI thread, then
 * doInBackground fills the fragment's mList. onPostExecute refreshes the grid from that list and
 * removes the dialog.
 */
package es.quavoria.ui.fragments.grids;

import android.os.AsyncTask;

import es.quavoria.R;
import es.quavoria.helpers.DataHelper;
import es.quavoria.helpers.DialogHelper;
import es.quavoria.helpers.LocationHelper;

class AccesibilityLoadTask extends AsyncTask<Void, Void, Void> {
    final AccesibilityFragment fragment;

    AccesibilityLoadTask(final AccesibilityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected Void doInBackground(final Void... params) {
        fragment.mList = DataHelper.getAccesibility(
                fragment.getActivity().getApplicationContext(),
                fragment.mApplication.getKeyCityCode()
        );
        // Sorting runs here on the background thread, so the grid receives a list that is already
        // ordered.
        fragment.sortAccesibilityItems(fragment.mList, LocationHelper.getLastLatLng());
        return null;
    }

    @Override
    protected void onPostExecute(final Void result) {
        // The fragment may be detached by the time loading ends. With no activity there is no
        // fragment manager, so both the refresh and the dialog removal are skipped.
        if (fragment.getActivity() == null) {
            return;
        }
        fragment.refreshGridData();
        DialogHelper.removeLoadingDialog(fragment.getActivity().getSupportFragmentManager());
        super.onPostExecute(result);
    }

    @Override
    protected void onPreExecute() {
        DialogHelper.showLoadingDialog(
                fragment.getActivity().getSupportFragmentManager(),
                fragment.getString(R.string.loading_accesibility_title)
        );
        super.onPreExecute();
    }
}
