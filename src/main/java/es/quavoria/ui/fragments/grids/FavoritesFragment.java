/*
 * Shows the stored favourites in a grid, filtered by type with three checkable buttons in a
 * sliding panel. onCreateView reloads the FavoriteList from DataHelper each time and calls
 * refreshData. refreshData concatenates points of interest, places and promotions for the checked
 * buttons. The filter menu item and the panel listeners call show or hide animations that slide
 * the panel in or out. filterAnimating guards the menu toggle so a new animation cannot start
 * while one is running.
 */
package es.quavoria.ui.fragments.grids;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import es.quavoria.BaseGridFragment;
import es.quavoria.R;
import es.quavoria.adapters.FavoritesGridAdapter;
import es.quavoria.data.model.FavoriteList;
import es.quavoria.data.model.LocatedBaseItem;
import es.quavoria.helpers.ApplicationHelper;
import es.quavoria.helpers.DataHelper;
import es.quavoria.ui.widgets.ChekableButton;
import es.quavoria.ui.widgets.CustomBoldTextView;
import es.quavoria.ui.widgets.CustomButton;

import java.util.ArrayList;
import java.util.List;

public class FavoritesFragment extends BaseGridFragment {

    //Lista de favoritos
    public FavoriteList mList;

    //Elementos de la interfaz de usuario
    public LinearLayout filterLayout;
    /**
     * The checked state of these buttons is read only when refreshData runs. Toggling them alone
     * does not change the grid.
     */
    public ChekableButton promoButton, placeButton, poiButton;
    public CustomButton filterButton;
    public View root;
    public GridView gridView;

    /*
     * Metodos de ciclo de vida del fragmento
     */

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Unlike the other grids, favourites are not kept between views. mList is re-read from
        // DataHelper on every onCreateView.
        root = inflater.inflate(R.layout.favorites_fragment, container, false);

        //Obtencion de las vistas de la interfaz de usuario
        gridView = (GridView) root.findViewById(R.id.gridView);
        filterLayout = (LinearLayout) root.findViewById(R.id.filterLayout);
        promoButton = (ChekableButton) root.findViewById(R.id.promoButton);
        placeButton = (ChekableButton) root.findViewById(R.id.placeButton);
        poiButton = (ChekableButton) root.findViewById(R.id.poiButton);
        filterButton = (CustomButton) root.findViewById(R.id.filterButton);

        //Asignacion de escuchas a eventos de interaccion del usuario
        filterLayout.setOnClickListener(new FavoritesFilterToggleListener(this));
        // The filter button re-runs refreshData through FavoritesFilterRefreshListener, and
        // tapping the panel toggles it.
        filterButton.setOnClickListener(new FavoritesFilterRefreshListener(this));

        //Definir el numero de columnas para el grid
        int numColumns = getResources().getInteger(R.integer.grid_num_columns);
        // The column count comes from grid_num_columns, not the detail_promotion_grid_columns
        // resource used by the other grids.
        gridView.setNumColumns(numColumns);

        //Obtener la lista de favoritos
        mList = DataHelper.getFavorites(getActivity());

        //Refrescar los datos
        refreshData();

        return root;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // super runs first and the menu is cleared afterwards, so only the favourites menu
        // remains. Swapping the order would keep the base class entries as well.
        super.onCreateOptionsMenu(menu, inflater);

        //Limpiar el menu
        menu.clear();
        //Cargar la opcion de menu unica
        inflater.inflate(R.menu.favorites, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handleEvent = true;

        // While filterAnimating is true the filter item does nothing, yet it is still reported as
        // handled.
        if (item.getItemId() == R.id.action_filter) {
            if (!filterAnimating) {
                //Manejar el evento de mostrar las opciones de filtrado
                handleFilterLayoutVisivility();
            }
        } else {
            // All other items are delegated to the base class, and its result is returned.
            handleEvent = super.onOptionsItemSelected(item);
        }

        return handleEvent;
    }

    /**
     * Sets the title and registers LISTADO_DE_FAVORITOS on each start, before super.onStart.
     */
    @Override
    public void onStart() {
        //Cambiar el titulo de la barra de navegacion
        setActionBarTitle(getString(R.string.actionBar_favorites_title));

        //Registrar la carga del fragmento
        ApplicationHelper.registerLoadFragment(mApplication, "LISTADO_DE_FAVORITOS");

        super.onStart();
    }

    /*
     * Otros metodos
     */

    /**
     * Metodo para mostrar el panel de filtrado de los favoritos por tipo de elemento
     */
    public void showFilterLayout() {
        //Animar la aparicion del menu de filtros
        YoYo.with(Techniques.SlideInDown)
                .duration(1000)
                .interpolate(new AccelerateDecelerateInterpolator())
                .withListener(new FavoritesFilterShowListener(this))
                .playOn(filterLayout);
    }

    /**
     * Metodo para ocultar el panel de filtrado de los favoritos por tipo de elemento
     */
    public void hideFilterLayout() {
        //Lanzar la animación de retracción
        YoYo.with(Techniques.SlideOutUp)
                .duration(1000)
                .interpolate(new AccelerateDecelerateInterpolator())
                .withListener(new FavoritesFilterHideListener(this))
                .playOn(filterLayout);
    }

    /**
     * Metodo para determinar si se debe mostrar o no el panel de filtros en la pantalla
     */
    public void handleFilterLayoutVisivility() {
        // Only INVISIBLE leads to the show animation. VISIBLE and GONE both lead to the hide
        // animation, so the panel must be INVISIBLE to be opened.
        if (filterLayout.getVisibility() == View.INVISIBLE) {
            //Mostrar el panel de filtros
            showFilterLayout();
        } else {
            //Ocultar el panel de filtros
            hideFilterLayout();
        }
    }

    /**
     * Metodo para realizar la actualizacion de los favoritos en el grid, utilizando
     * los filtros de favoritos seleccionados por el usuario
     */
    public void refreshData() {
        //Crear una lista para los elementos a mostrar en el GridView
        List<LocatedBaseItem> itemsToShowList = new ArrayList<>();

        // The order is fixed: points of interest first, then places, then promotions. With all
        // three checked and 2 POIs, 1 place and 3 promotions, the grid gets 6 items in that order.
        if (poiButton.isChecked() && mList.getPois().size() > 0) {
            //Aniadir los puntos de interes de la lista de favoritos
            itemsToShowList.addAll(mList.getPois());
        }

        //Comprobar si se deben incluir los sitios o no
        if (placeButton.isChecked() && mList.getPlaces().size() > 0) {
            //Añadir los favoritos de tipo sitio
            itemsToShowList.addAll(mList.getPlaces());
        }

        //Comprobar si se deben incluir las promociones o no
        if (promoButton.isChecked() && mList.getPromotions().size() > 0) {
            //Añadir los favoritos de tipo promocion
            itemsToShowList.addAll(mList.getPromotions());
        }

        //Crear el adaptador para el grid
        createAnimatedAdapter(new FavoritesGridAdapter(getActivity(), mApplication.getKeyCityCode(), itemsToShowList),
                gridView);

        //Mostrar el mensaje de lista vacia
        CustomBoldTextView noDataText = (CustomBoldTextView) root.findViewById(R.id.noDataText);
        // A new adapter is created even for an empty list. noDataText is then shown when nothing
        // matched and hidden otherwise, so it tracks every filter change.
        if (itemsToShowList.isEmpty()) {
            noDataText.setVisibility(View.VISIBLE);
        } else {
            noDataText.setVisibility(View.GONE);
        }
    }

    /**
     * Read by onOptionsItemSelected to block the filter toggle. No shown method of this class sets
     * it.
     */
    boolean filterAnimating = false;
}
