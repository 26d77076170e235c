/*
 * Lists RSS headers in a grid and adds no options menu items. The headers are read into mList by a
 * background task when the view is first built, and reused when the view is rebuilt on the same
 * instance. refreshGridData binds them through an animated adapter or shows the no-data text.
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
import es.quavoria.adapters.RssGridAdapter;
import es.quavoria.data.model.RssHeader;
import es.quavoria.helpers.ApplicationHelper;
import es.quavoria.ui.widgets.CustomBoldTextView;

import java.util.List;

public class RssFragment extends BaseGridFragment {

    public GridView gridView;
    public View root;
    public List<RssHeader> mList;

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.clear();

        super.onCreateOptionsMenu(menu, inflater);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        root = inflater.inflate(R.layout.grid_fragment, container, false);
        gridView = (GridView) root.findViewById(R.id.gridView);
        gridView.setNumColumns(getActivity().getResources().getInteger(R.integer.detail_promotion_grid_columns));

        // This screen adds no menu items. Headers already loaded are reused; otherwise CommonTask
        // loads them on the thread pool.
        setHasOptionsMenu(false);
        if (mList != null && !mList.isEmpty()) {
            refreshGridData();
        } else {
            new CommonTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }

        return root;

    }

    private class CommonTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {
            // Runs off the UI thread; the grid is only touched in onPostExecute.
            mList = mApplication.getRss();
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            refreshGridData();

        }
    }

    public void refreshGridData() {

        // An empty or null list shows the no-data text and leaves the grid as it is.
        if (mList != null && !mList.isEmpty()) {

            createAnimatedAdapter(new RssGridAdapter(getActivity(), mList, mApplication.getKeyCityCode()), gridView);

        } else {

            ((CustomBoldTextView) root.findViewById(R.id.noDataText)).setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onStart() {

        setActionBarTitle(getString(R.string.actionBar_rss_title));
        // Registers this screen under its fixed key on every start.
        ApplicationHelper.registerLoadFragment(mApplication, "LISTADO_DE_RSS");

        super.onStart();
    }

}
