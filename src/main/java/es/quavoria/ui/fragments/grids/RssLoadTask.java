/*
 * Loads RSS items in the background into the fragment's mList, then refreshes the grid and removes
 * the loading dialog shown before the load started.
 */
package es.quavoria.ui.fragments.grids;

import android.os.AsyncTask;

import es.quavoria.R;
import es.quavoria.helpers.DataHelper;
import es.quavoria.helpers.DialogHelper;

class RssLoadTask extends AsyncTask<Void, Void, Void> {
    final RssFragment fragment;

    RssLoadTask(final RssFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected Void doInBackground(final Void... params) {
        // Unlike the other loads here, this call takes no city code, and the items keep the order
        // returned with no sort.
        fragment.mList = DataHelper
                .getRssItems(fragment.getActivity().getApplicationContext());
        return null;
    }

    @Override
    protected void onPostExecute(final Void result) {
        // Skips the refresh and dialog removal when the fragment no longer has an activity.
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
                fragment.getString(R.string.loading_rss_title)
        );
        super.onPreExecute();
    }
}
