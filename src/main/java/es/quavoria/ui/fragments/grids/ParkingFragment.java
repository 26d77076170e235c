/*
 * Lists parking locations in a grid, can sort them by nearness to the user and can show them on a
 * map. onCreateView reuses mList when it has items or starts ParkingLoadTask on the thread pool.
 * refreshGridData then builds the adapter with the city code. sortParkingItems reorders a list in
 * place when location is enabled. The map action serialises mList with Gson for MapClusterFragment
 * unless the content is offline.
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
import es.quavoria.adapters.ParkingGridAdapter;
import es.quavoria.data.model.ParkingItem;
import es.quavoria.helpers.ApplicationHelper;
import es.quavoria.helpers.DialogHelper;
import es.quavoria.helpers.PreferencesHelper;
import es.quavoria.ui.fragments.MapClusterFragment;
import es.quavoria.ui.widgets.CustomBoldTextView;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

public class ParkingFragment extends BaseGridFragment {

    //Lista de items de parking
    public List<ParkingItem> mList;

    //Elementos de la interfaz de usuario
    public View root;
    public GridView gridView;

    /*
     * Metodos de ciclo de vida del fragmento
     */

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Shares the grid_fragment layout with the accessibility grid, which provides gridView and
        // noDataText.
        root = inflater.inflate(R.layout.grid_fragment, container, false);

        //Obtencion de las vistas de la interfaz de usuario
        gridView = (GridView) root.findViewById(R.id.gridView);
        int numCategoria = getActivity().getResources().getInteger(R.integer.detail_promotion_grid_columns);
        // The column count uses the same integer resource as the other grid fragments, so it
        // follows the device configuration.
        gridView.setNumColumns(numCategoria);

        //Comprobar si hay que cargar la lista desde la aplicacion
        if (mList == null || mList.isEmpty()) {
            //Tarea asincrona para solicitar los datos de parking
            new ParkingLoadTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            //Refrescar los datos del grid
            refreshGridData();
        }

        return root;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing before super removes other fragments' entries and keeps whatever the base class
        // adds.
        menu.clear();
        //Mostrar las opciones del menu
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handleErvent = true;
        int id = item.getItemId();

        // The map item always returns true, whether the map opens or the offline message is shown.
        if (id == R.id.action_map) {
            if (PreferencesHelper.isOfflineContent(getActivity().getApplicationContext())) {
                // When content is offline the map fragment is not created, and only a message
                // dialog appears.
                DialogHelper.showMessageDialog(getActivity().getSupportFragmentManager(),
                        getString(R.string.offline_unavailable_title));
            } else {
                //Determinar el tipo de los elementos de la lista de parking
                Type listType = new ParkingListType(this).getType();

                //Convertir la lista de parking en una cadena de texto
                String serializedList = new Gson().toJson(mList, listType);

                //Lanzar el fragmento que muestra los parkings sobre el mapa
                switchFragment(MapClusterFragment.newInstance(serializedList, "parking"), "parking_map");
            }
        } else {
            // Other menu items are handled by the base class, and its result is returned.
            handleErvent = super.onOptionsItemSelected(item);
        }

        return handleErvent;
    }

    /**
     * Sets the parking title and registers LISTADO_DE_PARKINGS each time the fragment starts,
     * before super.onStart.
     */
    @Override
    public void onStart() {
        //Cambiar el titulo de la barra de navegacion
        setActionBarTitle(getString(R.string.actionBar_parking_title));

        //Registrar la carga del fragmento
        ApplicationHelper.registerLoadFragment(mApplication, "LISTADO_DE_PARKINGS");

        super.onStart();
    }

    /*
     * Otros metodos
     */

    /**
     * Metodo para establecer el contenido del GridView, una vez que la lista de parking ha sido cargada
     */
    public void refreshGridData() {
        // A null or empty list only makes noDataText visible. Nothing in this method hides it
        // again once shown.
        if (mList != null && !mList.isEmpty()) {
            //Crear el adaptador para el grid que contiene la lista de elementos de parking
            createAnimatedAdapter(new ParkingGridAdapter(getActivity(), mList, mApplication.getKeyCityCode()), gridView);
        } else {
            //Mostrar el texto que indica que la lista de posibles parking esta vacia
            CustomBoldTextView noDataText = (CustomBoldTextView) root.findViewById(R.id.noDataText);
            noDataText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Metodo para ordenar los elementos de aparcamientos por cercania
     *
     * @param mList            Lista de items de parking
     * @param currentLocation Localizacion actual del usuario
     */
    public void sortParkingItems(List<ParkingItem> mList, LatLng currentLocation) {
        // When checkLocationEnabled is false the list keeps its order. Otherwise Collections.sort
        // reorders the given list, not necessarily the field, using a comparator built from
        // currentLocation.
        if (checkLocationEnabled()) {
            //Ordenar la lista de items de parking en funcion a la cercania con el usuario
            Collections.sort(mList, new ParkingDistanceComparator(this, currentLocation));
        }
    }
}
