/*
 * Shows HolidayItem entries in a grid. onCreateView inflates grid_fragment and takes the column
 * count from the detail_promotion_grid_columns resource. It then binds mList at once or starts
 * HolidaysLoadTask on the shared thread pool. refreshGridData wraps the list and the city code
 * from mApplication in a HolidayGridAdapter for createAnimatedAdapter, or shows noDataText when
 * the list is null or empty.
 */
package es.quavoria.ui.fragments.grids;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import es.quavoria.BaseGridFragment;
import es.quavoria.R;
import es.quavoria.adapters.HolidayGridAdapter;
import es.quavoria.data.model.HolidayItem;
import es.quavoria.ui.widgets.CustomBoldTextView;

import java.util.List;

public class PartysFragment extends BaseGridFragment {

    public GridView gridView;
    public View root;
    public List<HolidayItem> mList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        root = inflater.inflate(R.layout.grid_fragment, container, false);
        gridView = (GridView) root.findViewById(R.id.gridView);
        gridView.setNumColumns(getActivity().getResources().getInteger(R.integer.detail_promotion_grid_columns));

        setHasOptionsMenu(false);
        // A non-empty list kept from an earlier view is bound without loading again. An empty list
        // counts as not loaded and is fetched again.
        if (mList != null && !mList.isEmpty()) {
            refreshGridData();
        } else {
            new HolidaysLoadTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }

        return root;
    }

    public void refreshGridData() {

        if (mList != null && !mList.isEmpty()) {

            createAnimatedAdapter(new HolidayGridAdapter(getActivity(), mList, mApplication.getKeyCityCode()), gridView);

        } else {

            ((CustomBoldTextView) root.findViewById(R.id.noDataText)).setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onStart() {

        setActionBarTitle(getString(R.string.culture_title));

        super.onStart();
    }

}
