/*
 * Lists distances in a grid with no options menu of its own. onCreateView reuses mList when it
 * already has items; otherwise it starts DistancesLoadTask on the thread pool. refreshGridData
 * then either builds a DistancesGridAdapter or shows the empty-list text.
 */
package es.quavoria.ui.fragments.grids;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import es.quavoria.BaseGridFragment;
import es.quavoria.R;
import es.quavoria.adapters.DistancesGridAdapter;
import es.quavoria.data.model.DistanceItem;
import es.quavoria.helpers.ApplicationHelper;
import es.quavoria.ui.widgets.CustomBoldTextView;

import java.util.List;

public class DistancesFragment extends BaseGridFragment {

    public View root;

    /**
     * Not assigned anywhere in this class. refreshGridData passes a new adapter straight to
     * createAnimatedAdapter.
     */
    public DistancesGridAdapter mAdapter;

    public List<DistanceItem> mList;

    //Elementos de la interfaz de usuario
    public GridView gridView;

    /*
     * Metodos de ciclo de vida del fragmento
     */

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses distances_fragment rather than the shared grid_fragment layout, so that layout must
        // contain gridView and noDataText.
        root = inflater.inflate(R.layout.distances_fragment, container, false);

        //Obtencion de las vistas de la interfaz de usuario
        gridView = (GridView) root.findViewById(R.id.gridView);
        int numCategoria = getActivity().getResources().getInteger(R.integer.detail_promotion_grid_columns);
        // The column count uses the same integer resource as the other grid fragments.
        gridView.setNumColumns(numCategoria);

        //No mostrar la opcion de menu para esta seccion
        setHasOptionsMenu(false);

        //Comprobar si hay que cargar la lista desde la aplicacion
        if (mList == null || mList.isEmpty()) {
            //Tarea asincrona para solicitar los datos de distancias
            new DistancesLoadTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            //Refrescar los datos del grid
            refreshGridData();
        }

        return root;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The menu is cleared before super runs. This only takes effect if the options menu is
        // turned back on, because onCreateView disables it.
        menu.clear();
        //Mostrar las opciones del menu
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * onStart sets the title and registers the load under its own key before super.onStart.
     */
    @Override
    public void onStart() {
        //Cambiar el titulo de la barra de navegacion
        setActionBarTitle(getString(R.string.actionBar_distances_title));

        //Registrar la carga del fragmento
        ApplicationHelper.registerLoadFragment(mApplication, "LISTADO_DE_DISTANCIAS");

        super.onStart();
    }

    /*
     * Otros metodos
     */

    /**
     * Metodo para establecer el contenido del GridView, una vez que la lista de distancias ha sido cargada
     */
    public void refreshGridData() {
        // A null or empty list makes noDataText visible, and the grid gets no adapter.
        if (mList != null && !mList.isEmpty()) {
            //Crear el adaptador para el grid que contiene la lista de distancias
            createAnimatedAdapter(new DistancesGridAdapter(getActivity(), mList), gridView);
        } else {
            //Mostrar el texto que indica que la lista de distancias esta vacia
            CustomBoldTextView noDataText = (CustomBoldTextView) root.findViewById(R.id.noDataText);
            noDataText.setVisibility(View.VISIBLE);
        }
    }
}
