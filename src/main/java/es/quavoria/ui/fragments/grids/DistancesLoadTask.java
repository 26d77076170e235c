/*
 * Loads the current city's distance entries in the background and stores them in the fragment's
 * mList in reverse DistancesComparator order. A loading dialog is shown before the load starts.
 * The grid is refreshed and the dialog removed afterwards, but only while the fragment still has
 * an activity.
 */
package es.quavoria.ui.fragments.grids;

import android.content.Context;
import android.os.AsyncTask;

import es.quavoria.R;
import es.quavoria.adapters.comparator.DistancesComparator;
import es.quavoria.helpers.DataHelper;
import es.quavoria.helpers.DialogHelper;

import java.util.Collections;

class DistancesLoadTask extends AsyncTask<Void, Void, Void> {
    final DistancesFragment fragment;

    DistancesLoadTask(final DistancesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected Void doInBackground(final Void... params) {
        final Context context = fragment.getActivity();
        // Returns early if the fragment is detached before the work starts. mList then keeps its
        // previous value.
        if (context == null) {
            return null;
        }
        fragment.mList = DataHelper.getDistances(context
                        .getApplicationContext(),
                fragment.mApplication.getKeyCityCode());
        // Sorting and then reversing gives the reverse of the comparator's order. For example, a
        // comparator order of A, B, C ends up as C, B, A.
        Collections.sort(fragment.mList, new DistancesComparator());
        Collections.reverse(fragment.mList);
        return null;
    }

    @Override
    protected void onPostExecute(final Void result) {
        if (fragment.getActivity() == null) {
            return;
        }
        // refresh grid data
        fragment.refreshGridData();
        DialogHelper.removeLoadingDialog(fragment.getActivity()
                .getSupportFragmentManager());
        super.onPostExecute(result);
    }

    @Override
    protected void onPreExecute() {
        DialogHelper.showLoadingDialog(
                fragment.getActivity().getSupportFragmentManager(),
                fragment.getString(R.string.loading_distances_title)
        );
        super.onPreExecute();
    }
}
