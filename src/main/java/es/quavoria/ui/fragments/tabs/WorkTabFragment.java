/*
 * A tab fragment that shows work items in a grid. The list is handed in through setData, and
 * refreshGridData wraps it in a new WorkGridAdapter together with the application's city code.
 * onCreateView inflates the layout, takes the column count from an integer resource and then
 * refreshes. This means a list set before the view exists shows up as soon as the view is created.
 */
package es.quavoria.ui.fragments.tabs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import es.quavoria.BaseFragment;
import es.quavoria.R;
import es.quavoria.adapters.WorkGridAdapter;
import es.quavoria.data.model.WorkItem;

import java.util.List;

public class WorkTabFragment extends BaseFragment {

    public GridView                     gridView;
    public WorkGridAdapter              mAdapter;
    public View                         root;
    /**
     * Set only through setData. A null or empty list leaves the grid without an adapter.
     */
    private List<WorkItem>              workItems;

    public static WorkTabFragment newInstance() {

        return new WorkTabFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        this.root = inflater.inflate(R.layout.work_tab_fragment, container, false);
        this.gridView = (GridView) this.root.findViewById(R.id.gridView);
        this.gridView.setNumColumns(this.getActivity().getResources().getInteger(R.integer.detail_promotion_grid_columns));

        refreshGridData();

        return this.root;
    }

    /**
     * When the list is not empty, this needs onCreateView to have run first, because gridView is
     * only assigned there.
     */
    public void refreshGridData() {
        if (workItems != null && !workItems.isEmpty()) {
            mAdapter = new WorkGridAdapter(this.getActivity(), workItems, mApplication.getKeyCityCode());
            gridView.setAdapter(mAdapter);
        }
    }

    /**
     * Only stores the list. After the view exists, refreshGridData must be called to show a new
     * list.
     */
    public void setData(List<WorkItem> workItems) {
        this.workItems = workItems;
    }
}
