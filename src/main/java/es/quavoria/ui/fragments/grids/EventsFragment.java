/*
 * Shows events in a grid with distance and date toggle buttons, and can open them on a map.
 * onCreateView wires the two unpressed buttons to their click listeners. It then either reuses
 * mList or starts EventsLoadTask on the thread pool. refreshGridData takes the list to show as an
 * argument, so a caller can pass a re-ordered list without replacing mList. The map action
 * serialises mList, not the last shown order, unless offline content is active.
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

import com.google.gson.Gson;

import es.quavoria.BaseGridFragment;
import es.quavoria.R;
import es.quavoria.adapters.EventsGridAdapter;
import es.quavoria.data.model.EventItem;
import es.quavoria.helpers.ApplicationHelper;
import es.quavoria.helpers.DialogHelper;
import es.quavoria.helpers.PreferencesHelper;
import es.quavoria.ui.fragments.MapClusterFragment;
import es.quavoria.ui.widgets.CustomBoldTextView;
import es.quavoria.ui.widgets.CustomButton;

import java.lang.reflect.Type;
import java.util.List;

public class EventsFragment extends BaseGridFragment {

    //Lista de elementos de eventos
    public List<EventItem> mList;

    //Elementos de la interfaz de usuario
    public View root;
    public GridView gridView;
    /**
     * Each toggle has a pressed and an unpressed button. Only the unpressed ones get listeners
     * here, so the pressed views are only kept as references.
     */
    public CustomButton eventDistanceButton, eventDistanceButtonPressed,
            eventDateButton, eventDateButtonPressed;

    /*
     * Metodos de ciclo de vida del fragmento
     */

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //Obtener la vista del fragmento
        root = inflater.inflate(R.layout.event_fragment, container, false);

        //Obtencion de las vistas de la interfaz de usuario
        gridView = (GridView) root.findViewById(R.id.gridView);
        int numCategoria = getActivity().getResources().getInteger(R.integer.detail_promotion_grid_columns);
        gridView.setNumColumns(numCategoria);

        // These casts assume the event_fragment layout declares these ids as CustomButton. A
        // missing id would make the setOnClickListener calls below fail with a null reference.
        eventDistanceButton = ((CustomButton) root.findViewById(R.id.eventDistanceButton));
        eventDistanceButtonPressed = ((CustomButton) root.findViewById(R.id.eventDistanceButtonPressed));
        eventDateButton = ((CustomButton) root.findViewById(R.id.eventDateButton));
        eventDateButtonPressed = ((CustomButton) root.findViewById(R.id.eventDateButtonPressed));

        //Listeners para alternar por los eventos en el grid
        eventDistanceButton.setOnClickListener(new EventDistanceButtonClickListener(this));
        // The listeners get this fragment, so they can call refreshGridData with a list ordered
        // their way.
        eventDateButton.setOnClickListener(new EventDateButtonClickListener(this));

        //Comprobar si hay que cargar la lista desde la aplicacion
        if (mList == null || mList.isEmpty()) {
            //Tarea asincrona para solicitar los datos de eventos
            new EventsLoadTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            //Refrescar los datos del grid
            refreshGridData(mList);
        }

        return root;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing before super drops items from other fragments and keeps those the base class
        // adds.
        menu.clear();
        //Mostrar las opciones del menu
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handleEvent = true;
        int id = item.getItemId();

        // The map is opened only for online content, and the event is reported as handled either
        // way.
        if (id == R.id.action_map) {
            if (PreferencesHelper.isOfflineContent(getActivity().getApplicationContext())) {
                // Offline content shows a message dialog, and mList is left unserialised.
                DialogHelper.showMessageDialog(getActivity().getSupportFragmentManager(),
                        getString(R.string.offline_unavailable_title));
            } else {
                //Determinar el tipo de los elementos de la lista de eventos
                Type listType = new EventListType(this).getType();

                //Convertir la lista de eventos en una cadena de texto
                String serializedList = new Gson().toJson(mList, listType);

                //Cargar el fragmento con el mapa
                switchFragment(MapClusterFragment.newInstance(serializedList, "events"), "event_map");
            }
        } else {
            // Any other menu item is delegated to the base class, and its result is returned.
            handleEvent = super.onOptionsItemSelected(item);
        }

        return handleEvent;
    }

    /**
     * The title and the LISTADO_DE_EVENTOS load registration are refreshed on every start, before
     * super.onStart.
     */
    @Override
    public void onStart() {
        //Cambiar el titulo de la barra de navegacion
        setActionBarTitle(getString(R.string.actionBar_events_title));

        //Registrar la carga del fragmento
        ApplicationHelper.registerLoadFragment(mApplication, "LISTADO_DE_EVENTOS");

        super.onStart();
    }

    /*
     * Otros metodos
     */

    /**
     * Metodo para establecer el contenido del GridView, una vez que la lista de eventos ha sido cargada
     */
    public void refreshGridData(List<EventItem> sortedList) {
        // The adapter is built from sortedList, not mList. An empty or null argument only makes
        // noDataText visible and leaves the grid's previous adapter in place.
        if (sortedList != null && !sortedList.isEmpty()) {
            //Crear el adaptador para el grid que contiene la lista de eventos
            createAnimatedAdapter(new EventsGridAdapter(getActivity(), sortedList, mApplication.getKeyCityCode()),
                    gridView);
        } else {
            //Mostrar el texto que indica que la lista de eventos esta vacia
            CustomBoldTextView noDataText = (CustomBoldTextView) root.findViewById(R.id.noDataText);
            noDataText.setVisibility(View.VISIBLE);
        }
    }
}
