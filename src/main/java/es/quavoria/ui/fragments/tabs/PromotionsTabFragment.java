/*
 * Shows a grid of promotions. If setData supplied a non-empty list before the view was created,
 * the adapter is built straight away; otherwise a PromotionsLoadTask is started in the background.
 * refreshGridData swaps in a new adapter each time it has data.
 */
package es.quavoria.ui.fragments.tabs;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import es.quavoria.BaseFragment;
import es.quavoria.R;
import es.quavoria.adapters.PromotionsGridAdapter;
import es.quavoria.data.model.PromotionItem;

import java.util.List;

public class PromotionsTabFragment extends BaseFragment {

    public View root;

    public GridView gridView;

    public PromotionsGridAdapter mAdapter;

    private List<PromotionItem> promotions;


    public static PromotionsTabFragment newInstance() {

        return new PromotionsTabFragment();
    }

    public PromotionsTabFragment() {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        root = inflater.inflate(R.layout.promotions_tab_fragment, container, false);

        gridView = (GridView) root.findViewById(R.id.gridView);

        // The column count comes from an integer resource, so it can change with the device
        // configuration.
        gridView.setNumColumns(getActivity().getResources().getInteger(R.integer.detail_promotion_grid_columns));



        // A null or empty list triggers a load, and the task receives this fragment.
        if(promotions == null || promotions.isEmpty()){
            new PromotionsLoadTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            refreshGridData();
        }
        return root;
    }


    public void refreshGridData() {

        // With no data, the grid keeps whatever adapter it already has.
        if (promotions != null && !promotions.isEmpty()) {

            // A new adapter is built on every call, using the application's city code.
            mAdapter = new PromotionsGridAdapter(getActivity(),promotions, mApplication.getKeyCityCode(),true);

            gridView.setAdapter(mAdapter);

		}

    }



    public void setData(List<PromotionItem> list) {
        promotions = list;
    }
}
