/*
 * A tab fragment that shows videos in a grid. The list is handed in through setData, and
 * refreshGridData wraps it in a new VideosGridAdapter. onCreateView inflates the layout, takes the
 * column count from an integer resource and then refreshes. This means a list set before the view
 * exists shows up as soon as the view is created.
 */
package es.quavoria.ui.fragments.tabs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import es.quavoria.BaseFragment;
import es.quavoria.R;
import es.quavoria.adapters.VideosGridAdapter;
import es.quavoria.data.model.Video;

import java.util.List;

public class VideosTabFragment extends BaseFragment {

    public GridView                     gridView;
    public VideosGridAdapter            mAdapter;
    public View                         root;
    /**
     * Set only through setData. A null or empty list leaves the grid without an adapter.
     */
    private List<Video>                 videos;

    public static VideosTabFragment newInstance() {

        return new VideosTabFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        this.root = inflater.inflate(R.layout.videos_tab_fragment, container, false);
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
        if (videos != null && !videos.isEmpty()) {
            mAdapter = new VideosGridAdapter(this.getActivity(), videos);
            gridView.setAdapter(mAdapter);
        }
    }

    /**
     * Only stores the list. After the view exists, refreshGridData must be called to show a new
     * list.
     */
    public void setData(List<Video> videos) {
        this.videos = videos;
    }
}
