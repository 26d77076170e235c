/*
 * Shows taxi stops and taxi companies in two grids of one layout, with tab buttons for switching
 * between them. onCreateView binds the views, sets the column counts, wires the tab buttons and
 * starts TaxisLoadTask on the shared thread pool. refreshGridData builds an animated adapter for
 * each list that has items. The map action sends the stop list as JSON to a cluster map, but only
 * when content is not offline and the stops grid is showing; while the company grid is visible, it
 * shows a short toast instead.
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
import android.widget.Toast;

import com.google.gson.Gson;

import es.quavoria.BaseGridFragment;
import es.quavoria.R;
import es.quavoria.adapters.TaxiCompanysGridAdapter;
import es.quavoria.adapters.TaxiStopsGridAdapter;
import es.quavoria.data.model.TaxiCompany;
import es.quavoria.data.model.TaxiStop;
import es.quavoria.helpers.ApplicationHelper;
import es.quavoria.helpers.DialogHelper;
import es.quavoria.helpers.PreferencesHelper;
import es.quavoria.ui.fragments.MapClusterFragment;
import es.quavoria.ui.widgets.CustomButton;

import java.lang.reflect.Type;
import java.util.List;

public class TaxisFragment extends BaseGridFragment {

    public View root;

    public GridView stopsGridView;
    public GridView companysGridView;

    /**
     * These are the lists the grids show; refreshGridData skips a list that is null or empty and
     * leaves that grid's adapter unchanged.
     */
    public List<TaxiStop> stopsList;
    public List<TaxiCompany> companyList;

    /**
     * Each tab has a normal button and a pressed button, and both are looked up from the same
     * layout.
     */
    public CustomButton stopsTaxiButton;
    public CustomButton stopsTaxiButtonPressed;
    public CustomButton companysTaxiButton;
    public CustomButton companysTaxiButtonPressed;

    /**
     * Neither adapter field is assigned in this class; refreshGridData passes new adapters
     * straight to createAnimatedAdapter.
     */
    public TaxiStopsGridAdapter stopAdapter;
    public TaxiCompanysGridAdapter companyAdapter;

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The menu is emptied before the superclass call, so afterwards it holds only items that
        // call adds.
        menu.clear();
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's container attaches the returned view
        // itself.
        root = inflater.inflate(R.layout.taxis_fragment, container, false);

        // Get views
        stopsTaxiButton = (CustomButton) root.findViewById(R.id.taxis_stops_button);
        stopsTaxiButtonPressed = (CustomButton) root.findViewById(R.id.taxis_stops_button_pressed);
        companysTaxiButton = (CustomButton) root.findViewById(R.id.taxis_company_button);
        companysTaxiButtonPressed = (CustomButton) root.findViewById(R.id.taxis_company_button_pressed);

        // Get grids
        stopsGridView = (GridView) root.findViewById(R.id.stopsGridView);
        companysGridView = (GridView) root.findViewById(R.id.companysGridView);

        // Set the number of columns...
        stopsGridView.setNumColumns(getResources().getInteger(R.integer.detail_promotion_grid_columns));
        // Both grids use the same column count resource as the promotion detail grid.
        companysGridView.setNumColumns(getResources().getInteger(R.integer.detail_promotion_grid_columns));

        // Listeners
        stopsTaxiButton.setOnClickListener(new TaxiStopsTabClickListener(this));
        // Only the two normal buttons get click listeners; the pressed variants get none here.
        companysTaxiButton.setOnClickListener(new TaxiCompanysTabClickListener(this));

        // Load taxis data
        new TaxisLoadTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        return root;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        if (item.getItemId() == R.id.action_map) {

            // With offline content the map is not opened, and a message dialog is shown instead.
            if (PreferencesHelper.isOfflineContent(getActivity().getApplicationContext())) {
                DialogHelper.showMessageDialog(getActivity().getSupportFragmentManager(),
                        getString(R.string.offline_unavailable_title));
            } else {

                // The company grid is checked first. While it is visible the map is refused with a
                // toast, and the stops map opens only when the stops grid is visible. If neither
                // grid is visible nothing happens, though the method still returns true.
                if (companysGridView.getVisibility() == View.VISIBLE) {
                    Toast.makeText(getActivity(), getString(R.string.taxis_noloc_msg), Toast.LENGTH_SHORT).show();
                } else if (stopsGridView.getVisibility() == View.VISIBLE) {

                    // Gson.toJson serializes stopsList using the Type from TaxiStopListType; a
                    // null stopsList gives the JSON text null.
                    Type type = new TaxiStopListType(this).getType();
                    String itemListJson = new Gson().toJson(stopsList, type);

                    // The string "taxis" is passed both to MapClusterFragment.newInstance and as
                    // the tag for switchFragment.
                    switchFragment(MapClusterFragment.newInstance(itemListJson, "taxis"), "taxis");
                }
            }
        } else {
            // Any item other than the map action goes to the superclass, whose result is returned.
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    @Override
    public void onStart() {
        // The title and the load registration run on every start, before super.onStart, so each
        // time the fragment returns it is registered again.
        setActionBarTitle(getString(R.string.actionBar_taxis_title));

        ApplicationHelper.registerLoadFragment(mApplication, "LISTADO_DE_TAXIS");

        super.onStart();
    }

    public void refreshGridData() {
        // Each list is checked on its own, so one grid can be rebuilt while the other keeps its
        // old adapter. No empty-data text is shown for either list.
        if (companyList != null && !companyList.isEmpty()) {
            createAnimatedAdapter(
                    new TaxiCompanysGridAdapter(getActivity(), getFragmentManager(),
                            companyList, mApplication.getKeyCityCode()), companysGridView);
        }
        if (stopsList != null && !stopsList.isEmpty()) {
            createAnimatedAdapter(new TaxiStopsGridAdapter(getActivity(),
                    stopsList,
                    mApplication.getKeyCityCode()), stopsGridView);
        }
    }

}
