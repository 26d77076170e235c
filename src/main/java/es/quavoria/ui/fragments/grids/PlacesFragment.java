/*
 * Shows the places of interest in a grid, filtered by the place categories chosen in a dialog, and
 * can open them on a map. onCreateView takes the place categories from the application (or loads
 * them with CategoryPlacesLoadTask) and reuses mList or starts PlacesLoadTask on the thread pool.
 */
package es.quavoria.ui.fragments.grids;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.gson.Gson;

import es.quavoria.BaseGridFragment;
import es.quavoria.R;
import es.quavoria.adapters.PlacesGridAdapter;
import es.quavoria.data.model.Category;
import es.quavoria.data.model.PlaceItem;
import es.quavoria.helpers.DialogHelper;
import es.quavoria.helpers.PreferencesHelper;
import es.quavoria.ui.fragments.MapClusterFragment;
import es.quavoria.ui.widgets.CustomBoldTextView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class PlacesFragment extends BaseGridFragment {

    //Lista de lugares de interes
    public List<PlaceItem> mList;

    //Categorias de lugares para el filtro
    public List<Category> mCategoryList;

    //Elementos de la interfaz de usuario
    public View root;
    public GridView gridView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.grid_fragment, container, false);

        gridView = (GridView) root.findViewById(R.id.gridView);
        gridView.setNumColumns(getActivity().getResources().getInteger(R.integer.detail_promotion_grid_columns));

        //Categorias para el filtro
        mCategoryList = mApplication.getCategoryPlaceList();
        if (mCategoryList == null || mCategoryList.isEmpty()) {
            new CategoryPlacesLoadTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }

        if (mList == null || mList.isEmpty()) {
            new PlacesLoadTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            refreshGridData(getFilteredData(mList));
        }

        return root;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        //Opciones de mapa y filtro
        menu.clear();
        inflater.inflate(R.menu.pois, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handleEvent = true;
        int id = item.getItemId();

        if (id == R.id.action_map) {
            if (PreferencesHelper.isOfflineContent(getActivity().getApplicationContext())) {
                DialogHelper.showMessageDialog(getActivity().getSupportFragmentManager(),
                        getString(R.string.offline_unavailable_title));
            } else {
                //Convertir la lista de lugares en una cadena de texto
                Type listType = new PlaceItemListTypeToken(this).getType();
                String serializedList = new Gson().toJson(mList, listType);

                //Cargar el fragmento con el mapa
                switchFragment(MapClusterFragment.newInstance(serializedList, "places"), "places_map");
            }
        } else if (id == R.id.action_filter) {
            if (mCategoryList != null && !mCategoryList.isEmpty()) {
                FilterAlertDialog filterDialog = new FilterAlertDialog();
                filterDialog.setTargetFragment(this, 0);
                filterDialog.show(getFragmentManager(), "filter_dialog");
            } else {
                Toast.makeText(getActivity(), R.string.no_filter_data_msg, Toast.LENGTH_SHORT).show();
            }
        } else {
            handleEvent = super.onOptionsItemSelected(item);
        }

        return handleEvent;
    }

    @Override
    public void onStart() {
        setActionBarTitle(getString(R.string.culture_title));
        super.onStart();
    }

    /**
     * Metodo para establecer el contenido del GridView con la lista de lugares dada
     */
    public void refreshGridData(List<PlaceItem> list) {
        CustomBoldTextView noDataText = (CustomBoldTextView) root.findViewById(R.id.noDataText);
        if (list != null && !list.isEmpty()) {
            noDataText.setVisibility(View.GONE);
            createAnimatedAdapter(new PlacesGridAdapter(getActivity(), list, mApplication.getKeyCityCode()), gridView);
        } else {
            gridView.setAdapter(null);
            noDataText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Devuelve los lugares que pertenecen a alguna de las categorias seleccionadas, o todos si no hay
     * ninguna seleccionada
     */
    public List<PlaceItem> getFilteredData(List<PlaceItem> data) {
        List<String> selectedIds = new ArrayList<String>();
        if (mCategoryList != null) {
            for (Category category : mCategoryList) {
                if (category.isSelected()) {
                    selectedIds.add(category.getId());
                }
            }
        }

        if (selectedIds.isEmpty() || data == null) {
            return data;
        }

        List<PlaceItem> filteredPlaces = new ArrayList<PlaceItem>();
        for (PlaceItem place : data) {
            // Each place category is a join row whose category_place_id is the id of a place category
            for (Category placeCategory : place.getPlaceCategory()) {
                if (selectedIds.contains(placeCategory.getCategory_place_id())) {
                    filteredPlaces.add(place);
                    break;
                }
            }
        }
        return filteredPlaces;
    }

    /**
     * Dialogo con una casilla por categoria de lugar para filtrar la lista
     */
    public static class FilterAlertDialog extends DialogFragment {

        PlacesFragment placesFragment;

        public View root;
        public LinearLayout filterLayout;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            placesFragment = (PlacesFragment) getTargetFragment();
            setStyle(STYLE_NO_TITLE, R.style.QuavoriaDialog);
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            root = getActivity().getLayoutInflater().inflate(R.layout.filter_dialog_layout, null);
            filterLayout = (LinearLayout) root.findViewById(R.id.filterLayout);

            LinearLayout.LayoutParams checkLayoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            for (Category category : placesFragment.mCategoryList) {
                CheckBox checkBox = new CheckBox(getActivity());
                checkBox.setId(Integer.valueOf(category.getId()));
                checkBox.setChecked(category.isSelected());
                checkBox.setText(category.getI18nTranslations().get(0).getName());
                checkBox.setLayoutParams(checkLayoutParams);
                checkBox.setOnCheckedChangeListener(new CategoryCheckedListener(this));
                filterLayout.addView(checkBox);
            }

            return new AlertDialog.Builder(getActivity())
                    .setView(root)
                    .setTitle(R.string.filter_dialog_title)
                    .setPositiveButton(R.string.accept, new FilterDialogClickListener(this))
                    .create();
        }
    }
}
