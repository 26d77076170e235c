/*
 * Shows accessibility items in a grid and can hand the same list to a map screen. onCreateView
 * inflates the layout and reuses mList if it already has items; otherwise it starts
 * AccesibilityLoadTask on the thread pool. The task fills mList and drives refreshGridData, and
 * sortAccesibilityItems can reorder the list by location. The map menu action serialises mList to
 * JSON with Gson and passes it to MapClusterFragment. Offline content gets a message dialog
 * instead of the map.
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
import es.quavoria.adapters.AccesibilityGridAdapter;
import es.quavoria.data.model.AccesibilityItem;
import es.quavoria.helpers.ApplicationHelper;
import es.quavoria.helpers.DialogHelper;
import es.quavoria.helpers.PreferencesHelper;
import es.quavoria.ui.fragments.MapClusterFragment;
import es.quavoria.ui.widgets.CustomBoldTextView;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

public class AccesibilityFragment extends BaseGridFragment {

    //Lista de items de accesibilidad
    public List<AccesibilityItem> mList;

    //Elementos de la interfaz de usuario
    public View root;
    public GridView gridView;

    /*
     * Metodos de ciclo de vida del fragmento
     */

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // root is kept in a field because refreshGridData looks up noDataText in it, so
        // refreshGridData must not run before this assignment.
        root = inflater.inflate(R.layout.grid_fragment, container, false);

        //Obtencion de las vistas de la interfaz de usuario
        gridView = (GridView) root.findViewById(R.id.gridView);
        // The column count comes from an integer resource, so it can change with the device
        // configuration. The same resource is used by the other grid fragments.
        int numCategoria = getActivity().getResources().getInteger(R.integer.detail_promotion_grid_columns);
        gridView.setNumColumns(numCategoria);

        //Comprobar si hay que cargar la lista desde la aplicacion
        if (mList == null || mList.isEmpty()) {
            //Tarea asincrona para solicitar los datos de accesibilidad
            new AccesibilityLoadTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            //Refrescar los datos del grid
            refreshGridData();
        }

        return root;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing before calling super removes entries left by other fragments while keeping
        // whatever the base class adds afterwards.
        menu.clear();
        //Mostrar las opciones del menu
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handleEvent = true;
        // The map action is always reported as handled, whether it opens the map or only shows the
        // offline message.
        if (item.getItemId() == R.id.action_map) {
            if (PreferencesHelper.isOfflineContent(getActivity().getApplicationContext())) {
                // When content is offline the map is not opened and mList is not serialised. Only
                // a message dialog appears.
                DialogHelper.showMessageDialog(getActivity().getSupportFragmentManager(),
                        getString(R.string.offline_unavailable_title));
            } else {
                //Determinar el tipo de los elementos de la lista de accesibilidad
                Type listType = new AccesibilityListToken(this).getType();

                //Convertir la lista de accesibilidad en una cadena de texto
                String serializedList = new Gson().toJson(mList, listType);

                //Cargar el fragmento con el mapa
                switchFragment(MapClusterFragment.newInstance(serializedList, "accesibility"), "accesibility_map");
            }
        } else {
            // Every other item goes to the base class, and its result is returned unchanged.
            handleEvent = super.onOptionsItemSelected(item);
        }

        return handleEvent;
    }

    /**
     * The title and the load registration are set before super.onStart, each time the fragment
     * becomes visible.
     */
    @Override
    public void onStart() {
        //Cambiar el titulo de la barra de navegacion
        setActionBarTitle(getString(R.string.actionBar_accesibility_title));

        //Registrar la carga del fragmento
        ApplicationHelper.registerLoadFragment(mApplication, "LISTADO_DE_ACCESIBILIDAD");

        super.onStart();
    }

    /*
     * Otros metodos
     */

    /**
     * Metodo para establecer el contenido del GridView, una vez que la lista de elementos ha sido cargada
     */
    public void refreshGridData() {
        // With a non-empty list the adapter is built with the city code and passed to
        // createAnimatedAdapter. With a null or empty list only noDataText is made visible. No
        // path here hides it again.
        if (mList != null && !mList.isEmpty()) {
            //Crear el adaptador para el grid que contiene la lista de elementos de accesibilidad
            createAnimatedAdapter(new AccesibilityGridAdapter(getActivity(), mList, mApplication.getKeyCityCode()),
                    gridView);
        } else {
            //Mostrar el texto que indica que la lista de elementos esta vacia
            CustomBoldTextView noDataText = (CustomBoldTextView) root.findViewById(R.id.noDataText);
            noDataText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Metodo para ordenar la lista de elementos de accesibilidad
     * @param mList Lista de elementos de accesibilidad
     */
    public void sortAccesibilityItems(List<AccesibilityItem> mList, LatLng currentLocation) {
        //Ordenar la lista si la localizacion esta disponible en la aplicacion
        if (checkLocationEnabled()) {
            // Sorts the given list in place with a comparator built from currentLocation. When
            // checkLocationEnabled returns false, the order is left as it was. The parameter
            // shadows the field, so whichever list is passed is the one reordered.
            Collections.sort(mList, new AccesibilityDistanceComparator(this, currentLocation));
        }
    }
}
