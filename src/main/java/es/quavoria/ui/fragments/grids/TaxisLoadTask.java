/*
 * Loads two lists for the current city in the background, taxi companies and taxi stops, and sorts
 * only the stops by distance from the last known location. Afterwards the grid is refreshed and
 * the loading dialog shown beforehand is removed.
 */
package es.quavoria.ui.fragments.grids;

import android.os.AsyncTask;

import es.quavoria.R;
import es.quavoria.helpers.DataHelper;
import es.quavoria.helpers.DialogHelper;
import es.quavoria.helpers.LocationHelper;

class TaxisLoadTask extends AsyncTask<Void, Void, Void> {
    final TaxisFragment fragment;

    TaxisLoadTask(final TaxisFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected Void doInBackground(final Void... params) {
        fragment.companyList = DataHelper.getCompanyTaxis(fragment.getActivity()
                        .getApplicationContext(),
                fragment.mApplication.getKeyCityCode());
        fragment.stopsList = DataHelper.getStopTaxis(fragment.getActivity()
                        .getApplicationContext(),
                fragment.mApplication.getKeyCityCode());
        // The company list keeps the order DataHelper returned, and only the stops are ordered by
        // distance.
        fragment.sortTaxis(fragment.stopsList, LocationHelper.getLastLatLng());
        return null;
    }

    @Override
    protected void onPostExecute(final Void result) {
        // The refresh runs even when the fragment is detached. The activity check below guards
        // only the dialog removal.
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
                fragment.getString(R.string.loading_taxis_title)
        );
        super.onPreExecute();
    }
}
