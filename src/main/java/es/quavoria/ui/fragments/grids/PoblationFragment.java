/*
 * Shows PoblationItem entries in a grid. It inflates poblation_fragment and sets no column count
 * in code, so the columns come from that layout. A non-empty mList is bound at once, otherwise
 * PoblationsLoadTask runs on the shared thread pool. refreshGridData passes a
 * PoblationGridAdapter, which takes no city code, to createAnimatedAdapter, or reveals noDataText
 * when the list is null or empty.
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
import es.quavoria.adapters.PoblationGridAdapter;
import es.quavoria.data.model.PoblationItem;
import es.quavoria.ui.widgets.CustomBoldTextView;

import java.util.List;

public class PoblationFragment extends BaseGridFragment {

    public GridView gridView;
    public View root;
    public List<PoblationItem> mList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        root = inflater.inflate(R.layout.poblation_fragment, container, false);
        gridView = (GridView) root.findViewById(R.id.gridView);

        setHasOptionsMenu(false);
        // THREAD_POOL_EXECUTOR lets this load run alongside other AsyncTasks instead of queuing
        // behind them on the serial default executor.
        if (mList != null && !mList.isEmpty()) {
            refreshGridData();
        } else {
            new PoblationsLoadTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }

        return root;
    }

    public void refreshGridData() {

        if (mList != null && !mList.isEmpty()) {

            createAnimatedAdapter(new PoblationGridAdapter(getActivity(), mList), gridView);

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
