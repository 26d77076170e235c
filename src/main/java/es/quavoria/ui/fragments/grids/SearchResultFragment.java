/*
 * Shows search results for a query passed in the arguments bundle. The query sets the action bar
 * subtitle. When searchResult is still null, SearchResultLoadTask runs on the thread pool, and
 * refreshGridData binds the results or shows the no-data text.
 */
package es.quavoria.ui.fragments.grids;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import es.quavoria.BaseGridFragment;
import es.quavoria.R;
import es.quavoria.adapters.SearchResultGridAdapter;
import es.quavoria.data.model.SearchResult;
import es.quavoria.helpers.ApplicationHelper;
import es.quavoria.ui.widgets.CustomBoldTextView;

public class SearchResultFragment extends BaseGridFragment {

    public GridView gridView;

    public View root;

    SearchResult searchResult = null;

    public String mQuery;

    /**
     * Stores the query under the key that onCreateView reads. Creating the fragment any other way
     * leaves getArguments() null, and onCreateView would then throw NullPointerException.
     */
    public static SearchResultFragment newInstance(String query) {
        SearchResultFragment f = new SearchResultFragment();
        Bundle args = new Bundle();
        args.putString("query", query);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.clear();

        super.onCreateOptionsMenu(menu, inflater);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        setHasOptionsMenu(false);

        root = inflater.inflate(R.layout.search_result_fragment, container, false);

        gridView = (GridView) root.findViewById(R.id.stopsGridView);
        gridView.setNumColumns(getResources().getInteger(R.integer.grid_num_columns));

        // A null query leaves mQuery null and skips the subtitle here.
        if (getArguments().getString("query") != null) {

            this.mQuery = getArguments().getString("query");
            setActionBarSubTitle(getString(R.string.search_title), mQuery);
        }

        // A fragment that already holds results reuses them instead of searching again.
        if (searchResult == null) {
            new SearchResultLoadTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        } else {

            refreshGridData();

        }

        return root;

    }

    @Override
    public void onStart() {
        // onStart runs after onCreateView, so this subtitle replaces the one set there.
        setActionBarSubTitle(getString(R.string.actionBar_search_title), mQuery);

        ApplicationHelper.registerLoadFragment(mApplication, "LISTADO_DE_BUSQUEDA");

        super.onStart();

    }

    /**
     * Does no background work; once run, its only effect is to call refreshGridData on the UI
     * thread.
     */
    private class CommonTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            refreshGridData();

        }
    }

    public void refreshGridData() {

        // Null or empty results show the no-data text and leave the grid untouched.
        if (searchResult != null && !searchResult.isEmpty()) {

            createAnimatedAdapter(new SearchResultGridAdapter(getActivity(), searchResult, mApplication.getKeyCityCode()), gridView);

        } else {

            ((CustomBoldTextView) root.findViewById(R.id.noDataText)).setVisibility(View.VISIBLE);

        }

    }

}
