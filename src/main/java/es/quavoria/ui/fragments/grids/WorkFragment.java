/*
 * Shows WorkItem entries in a single grid. The loaded list is kept in mList, so a rebuilt view can
 * reuse it instead of loading again. onCreateView either refreshes from that list or starts
 * WorkLoadTask on the thread pool. refreshGridData builds an animated WorkGridAdapter, or reveals
 * the no-data text when the list is empty. Unless content is offline, the map action sends the
 * whole list as JSON to a cluster map.
 */
package es.quavoria.ui.fragments.grids;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;

import es.quavoria.BaseGridFragment;
import es.quavoria.R;
import es.quavoria.adapters.WorkGridAdapter;
import es.quavoria.data.model.WorkItem;
import es.quavoria.helpers.ApplicationHelper;
import es.quavoria.helpers.DialogHelper;
import es.quavoria.helpers.PreferencesHelper;
import es.quavoria.ui.fragments.MapClusterFragment;
import es.quavoria.ui.widgets.CustomBoldTextView;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

public class WorkFragment extends BaseGridFragment {

    public View root;
    public GridView gridView;
    /**
     * mAdapter is not assigned here; the adapter built in refreshGridData goes straight to
     * createAnimatedAdapter.
     */
    public WorkGridAdapter mAdapter;

    /**
     * Cache
     */
    public List<WorkItem> mList;

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.clear();
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's container attaches the returned view
        // itself.
        root = inflater.inflate(R.layout.grid_fragment, container, false);

        // Get views
        gridView = (GridView) root.findViewById(R.id.gridView);

        // Set the number of columns...
        gridView.setNumColumns(getActivity().getResources().getInteger(R.integer.detail_promotion_grid_columns));

        // Fields survive a view rebuild, so a non-empty list is shown at once. A null or empty
        // list starts WorkLoadTask, so an empty result is fetched again each time the view is
        // created.
        if (mList != null && !mList.isEmpty()) {
            refreshGridData();
        } else {
            // Load data
            new WorkLoadTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }

        return root;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        if (item.getItemId() == R.id.action_map) {

            if (PreferencesHelper.isOfflineContent(getActivity().getApplicationContext())) {
                DialogHelper.showMessageDialog(getActivity().getSupportFragmentManager(),
                        getString(R.string.offline_unavailable_title));
            } else {

                Type type = new WorkListType(this).getType();
                // Gson writes mList using the Type from WorkListType, and a null list becomes the
                // JSON text null. No grid visibility is checked before opening the map.
                String itemListJson = new Gson().toJson(mList, type);

                // The string "works" is passed both to MapClusterFragment.newInstance and as the
                // tag for switchFragment.
                switchFragment(MapClusterFragment.newInstance(itemListJson, "works"), "works");
            }
        } else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    @Override
    public void onStart() {
        // The title and the load registration run before super.onStart on every start, not just
        // the first.
        setActionBarTitle(getString(R.string.actionBar_work_title));

        ApplicationHelper.registerLoadFragment(mApplication, "LISTADO_DE_TRABAJOS");

        super.onStart();
    }

    public void refreshGridData() {
        // With a null or empty list the grid keeps its old adapter, and only the noDataText view
        // is made visible.
        if (mList != null && !mList.isEmpty()) {
            createAnimatedAdapter(new WorkGridAdapter(getActivity(), mList,
                    mApplication.getKeyCityCode()), gridView);
        } else {
            // The cast to CustomBoldTextView throws if the layout declares noDataText as another
            // class, even though only setVisibility is called.
            View v = root.findViewById(R.id.noDataText);
            ((CustomBoldTextView) v).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sorts the given list in place with WorkDistanceComparator, measuring from location, but only
     * when checkLocationEnabled returns true. Otherwise the list keeps its order.
     */
    public void sortWorkItems(List<WorkItem> list, LatLng location) {
        if (checkLocationEnabled()) {
            Collections.sort(list, new WorkDistanceComparator(this, location));
        }
    }

}
