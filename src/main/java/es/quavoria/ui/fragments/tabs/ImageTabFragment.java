package es.quavoria.ui.fragments.tabs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import es.quavoria.BaseFragment;
import es.quavoria.R;
import es.quavoria.adapters.ImageGridAdapter;

/**
 * Detail tab fragment dedicated to image gallery management
 */
public class ImageTabFragment extends BaseFragment {

    /** view root */
    public View root;

    /** images grid adapter. */
    public ImageGridAdapter mAdapter;

    /** images grid view */
    public GridView gridView;

    /**
     * Generate a new instance of detail tab fragment
     */
    public static ImageTabFragment newInstance() {

        return new ImageTabFragment();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        root = inflater.inflate(R.layout.image_tab_fragment, container, false);

        gridView = (GridView) root.findViewById(R.id.gridView);
        gridView.setNumColumns(getActivity().getResources().getInteger(R.integer.detail_images_grid_columns));

        // Builds the adapter
        mAdapter = new ImageGridAdapter(getActivity(), getFragmentManager(), mApplication.getKeyCityCode());
        // Set the adapter
        gridView.setAdapter(mAdapter);

        return root;
    }

}
