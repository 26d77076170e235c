package es.quavoria.ui.fragments.tabs;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import es.quavoria.BaseFragment;
import es.quavoria.R;
import es.quavoria.adapters.EventsGridAdapter;
import es.quavoria.data.model.EventItem;

import java.util.List;

/**
 * Detail tab fragment dedicated to events gridView management
 */
public class EventsTabFragment extends BaseFragment {

    /** view root */
    public View root;

    /** events grid adapter. */
    public EventsGridAdapter mAdapter;

    /** events grid view */
    public GridView gridView;

    /** events list */
    private List<EventItem> events;

    /**
     * Generate a new instance of detail tab fragment
     */
    public static EventsTabFragment newInstance() {

        return new EventsTabFragment();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        root = inflater.inflate(R.layout.events_tab_fragment, container, false);

        gridView = (GridView) root.findViewById(R.id.gridView);
        gridView.setNumColumns(getActivity().getResources().getInteger(R.integer.detail_promotion_grid_columns));

        if (events != null && !events.isEmpty()) {
            refreshGridData();
        } else {
            // Table info not Loaded
            new LoadEventsTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }

        return root;
    }

    /**
     * Set the adapter
     */
    public void refreshGridData() {

        if (events != null && !events.isEmpty()) {
            // Builds the adapter
            mAdapter = new EventsGridAdapter(getActivity(), events, mApplication.getKeyCityCode());
            // Set the adapter
            gridView.setAdapter(mAdapter);
        }

    }

    /**
     * Set the fragment data
     */
    public void setData(final List<EventItem> listPois) {

        this.events = listPois;

    }

}
