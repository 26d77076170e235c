/*
 * Runs the fragment's search query in the background and stores the result in searchResult. It
 * then refreshes the grid and removes the loading dialog.
 */
package es.quavoria.ui.fragments.grids;

import android.os.AsyncTask;

import es.quavoria.R;
import es.quavoria.helpers.DataHelper;
import es.quavoria.helpers.DialogHelper;

class SearchResultLoadTask extends AsyncTask<Void, Void, Void> {
    final SearchResultFragment fragment;

    SearchResultLoadTask(final SearchResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected Void doInBackground(final Void... voids) {
        // The query is read from mQuery while the task runs, so mQuery has to be set before the
        // task is executed.
        fragment.searchResult = DataHelper.getSearchResult(fragment.getActivity()
                        .getApplicationContext(),
                fragment.mQuery);
        return null;
    }

    @Override
    protected void onPostExecute(final Void result) {
        // A detached fragment has no fragment manager, so nothing is refreshed or dismissed.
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
                fragment.getString(R.string.search_result_loading)
        );
        super.onPreExecute();
    }

}
