package es.quavoria.ui;

import android.content.Intent;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;

import es.quavoria.BaseMapFragmentActivity;
import es.quavoria.R;
import es.quavoria.data.model.LocatedBaseItem;
import es.quavoria.data.model.ParkingItem;
import es.quavoria.data.model.PromotionItem;
import es.quavoria.data.model.SearchResult;
import es.quavoria.data.model.WorkItem;
import es.quavoria.helpers.ApplicationHelper;
import es.quavoria.helpers.DataHelper;
import es.quavoria.ui.detail.EventDetailActivity;
import es.quavoria.ui.detail.ParkingDetailActivity;
import es.quavoria.ui.detail.PlaceDetailActivity;
import es.quavoria.ui.detail.PoiDetailActivity;
import es.quavoria.ui.detail.WorkDetailActivity;
import es.quavoria.ui.widgets.ChekableButton;
import es.quavoria.ui.widgets.CustomButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Actividad la cual muestra los datos en el mapa a partir de de búsqueda de
 * datos generales, <i>Search</i>.
 */

public class SearchMapActivity extends BaseMapFragmentActivity implements LocationListener,
        ClusterManager.OnClusterClickListener<LocatedBaseItem>,
        ClusterManager.OnClusterInfoWindowClickListener<LocatedBaseItem>,
        ClusterManager.OnClusterItemClickListener<LocatedBaseItem>,
        ClusterManager.OnClusterItemInfoWindowClickListener<LocatedBaseItem> {


    /**
     * Objeto utilizado para trabajar con el mapa de google.
     */
    public GoogleMap mapa;

    /**
     * Objeto para mostrar cluster de búsqueda de google.
     */
    ClusterManager<LocatedBaseItem> clusterManager;

    /**
     * Objeto usado para almacenar los datos del resultado de la búsqueda a
     * visualizar en el mapa.
     */
    public SearchResult mResult;

    /**
     * Lista con los datos a representar en el mapa.
     */
    List<LocatedBaseItem> locatedItems;

    /**
     * Layout el cual se muestra el botón para hacer visivle o invisible el
     * menú de filtros de los datos.
     */
    public LinearLayout filterLayout;


    /**
     * Control de texto el cual se usa como botón para marcar el filtro de
     * promociones.
     */
    public ChekableButton promoButton;

    /**
     * Control de texto el cual se usa como botón para marcar el filtro de
     * negocios.
     */
    public ChekableButton placeButton;

    /**
     * Control de texto el cual se usa como botón para marcar el filtro de
     * POI.
     */
    public ChekableButton poiButton;

    /**
     * Botón utilizado para realizar la aplicación de los filtros.
     */
    public CustomButton filterButton;


    /**
     * Consulta que se realiza para obtener los datos.
     */
    String searchQuery;


    /**
     * Marcador correspondiente a uno de los datos del mapa.
     */
    Marker infoWindowMarker = null;

    /**
     * Valor para controlar si se está mostrando la ventana informativa de los
     * marcadores.
     */
    boolean showingInfoWindow = false;

    /**
     * Colección de datos a visualiza cuyo identificador es el id del objeto.
     */
    HashMap<String, LocatedBaseItem> itemsById = new HashMap<String, LocatedBaseItem>();

    /**
     * Flag el cual indica si se están cargando los datos de la clase en esos
     * instantes.
     */
    boolean dataLoading = false;


    /**
     * Método para volver a mostrar la ventana informativa del marcador
     * actual del mapa.
     */
    final void goToConfigAndFinish() {
        if (infoWindowMarker != null) {
            showingInfoWindow = true;
            infoWindowMarker.showInfoWindow();
            showingInfoWindow = false;
        }
    }

    /**
     * Método para mostrar u ocultar, dependiendo de su estado actual, el
     * layout en el cual se muestran los botones de los filtros.
     */
    public void handleFilterLayoutVisivility() {
        if (filterLayout == null) {
            return;
        }
        if (filterLayout.getVisibility() == View.INVISIBLE) {
            showFilterLayout();
        } else {
            hideFilterLayout();
        }
    }

    /**
     * Método que oculta el layout de los filtros utilizando una animación el
     * cual satisfaga el cambio del filtro visible al oculto.
     */
    public void hideFilterLayout() {
        YoYo.with(Techniques.SlideOutUp).duration(1000)
                .interpolate(new AccelerateDecelerateInterpolator())
                .withListener(new FilterHideAnimatorListener3(this)).playOn(filterLayout);
    }

    @Override
    public boolean onClusterClick(Cluster<LocatedBaseItem> locatedBaseItemCluster) {
        return false;
    }

    @Override
    public void onClusterInfoWindowClick(Cluster<LocatedBaseItem> locatedBaseItemCluster) {

    }

    @Override
    public boolean onClusterItemClick(LocatedBaseItem locatedBaseItem) {
        return false;
    }

    @Override
    public void onClusterItemInfoWindowClick(LocatedBaseItem locatedBaseItem) {
        Intent detailIntent = null;
        Bundle bundle = new Bundle();

        if (locatedBaseItem.getTypeMarker() == 0) {
            detailIntent = new Intent(this, PoiDetailActivity.class);
            bundle.putString("id", locatedBaseItem.getId());
        } else if (locatedBaseItem.getTypeMarker() == 2) {
            PromotionItem promotion = (PromotionItem) locatedBaseItem;
            detailIntent = new Intent(this, PoiDetailActivity.class);
            bundle.putString("id", promotion.getPoi().getId());
            bundle.putString("promotionId", promotion.getId());
        } else if (locatedBaseItem.getTypeMarker() == 1) {
            detailIntent = new Intent(this, PlaceDetailActivity.class);
            bundle.putString("id", locatedBaseItem.getId());
        } else if (locatedBaseItem.getTypeMarker() == 6) {
            detailIntent = new Intent(this, ParkingDetailActivity.class);
            bundle.putString("data", DataHelper.getStringJson((ParkingItem) locatedBaseItem));
        } else if (locatedBaseItem.getTypeMarker() == 4) {
            detailIntent = new Intent(this, EventDetailActivity.class);
            bundle.putString("id", locatedBaseItem.getId());
        } else if (locatedBaseItem.getTypeMarker() == 5) {
            detailIntent = new Intent(this, WorkDetailActivity.class);
            bundle.putString("data", DataHelper.getStringJson((WorkItem) locatedBaseItem));
        } else if (locatedBaseItem.getTypeMarker() == 7) {
        }

        if (detailIntent != null) {
            detailIntent.putExtras(bundle);
            startActivity(detailIntent);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.search_map_layout);

        if (getIntent().getExtras() != null &&
                getIntent().getExtras().getString("search") != null) {
            searchQuery = getIntent().getStringExtra("search");
            mapa = ((SupportMapFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.map)).getMap();

            clusterManager = new ClusterManager<LocatedBaseItem>(this,
                    mapa);
            clusterManager
                    .setRenderer(new MarkerClusterRenderer2(this));

            // Recuperación de los distintos controles.
            filterLayout = (LinearLayout) findViewById(R.id.filterLayout);
            promoButton = (ChekableButton) findViewById(R.id.promoButton);
            placeButton = (ChekableButton) findViewById(R.id.placeButton);
            poiButton = (ChekableButton) findViewById(R.id.poiButton);
            filterButton = (CustomButton) findViewById(R.id.filterButton);

            // Se agrega los eventos para ocultar o mostrar el layout que muestra
            // los botones de selección de filtros.
            filterLayout.setOnClickListener(new FilterToggleListener(this));

            filterButton.setOnClickListener(new FilterApplyListener(this));

            mapa.setOnInfoWindowClickListener(clusterManager);
            mapa.setMyLocationEnabled(true);
            mapa.setOnCameraChangeListener(clusterManager);
            clusterManager.getMarkerCollection().setOnInfoWindowAdapter(
                    new PromoInfoWindowAdapter2(this));
            mapa.setOnMarkerClickListener(clusterManager);



            // Se enlazan los objetos a los eventos de las acciones a realizar de la
            // lista de sucesos.
            clusterManager.setOnClusterInfoWindowClickListener(this);
            clusterManager.setOnClusterClickListener(this);
            clusterManager.setOnClusterItemClickListener(this);
            clusterManager.setOnClusterItemInfoWindowClickListener(this);


            // Se lanza la tarea para la búsqueda de los datos a visualizar.
            new SearchLocationTask(this).executeOnExecutor(
                    AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            Toast.makeText(getApplicationContext(), getString(R.string.no_located_data), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.search_map, menu);
        return true;
    }

    @Override
    public void onLocationChanged(Location location) {
        mapa.moveCamera(CameraUpdateFactory.newLatLngZoom(
                new LatLng(location.getLatitude(), location.getLongitude()), 10));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_filter) {
            if (!dataLoading) {
                handleFilterLayoutVisivility();
            }
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Método para mostrar el layout de los filtros utilizando una animación el
     * cual satisfaga el cambio del filtro oculto al visible.
     */
    public void showFilterLayout() {
        YoYo.with(Techniques.SlideInDown).duration(1000)
                .interpolate(new AccelerateDecelerateInterpolator())
                .withListener(new FilterShowAnimatorListener3(this)).playOn(filterLayout);
    }

    @Override
    public void onStart() {
        super.onStart();
        setActionBarSubTitle(getString(R.string.actionBar_search_title),
                searchQuery);
        // Registro de la carga de la vista.
        ApplicationHelper.registerLoadFragment(mApplication,
                "LISTADO_DE_BUSQUEDA_EN_MAPA");
    }

    /**
     * Método usado para actualizar los datos a visualizar en el mapa. Este
     * método se usa principalmente cuando se realiza la búsqueda y cuando se
     * aplican los filtros.
     */
    public void refreshSearchData() {
        List<LocatedBaseItem> locatedItemsTmp = new ArrayList<LocatedBaseItem>();

        if (poiButton.isChecked() && mResult.getPois().size() > 0) {
            locatedItemsTmp.addAll(mResult.getPois());
        }

        if (placeButton.isChecked() && mResult.getPlace().size() > 0) {
            locatedItemsTmp.addAll(mResult.getPlace());
        }

        if (promoButton.isChecked() && mResult.getPromotion().size() > 0) {
            locatedItemsTmp.addAll(mResult.getPromotion());
        }

        if (locatedItemsTmp != null) {
            mapa.clear();
            clusterManager.clearItems();
            clusterManager.setRenderer(new MarkerClusterRenderer2(this));
            clusterManager.addItems(locatedItemsTmp);
            clusterManager.cluster();
        }
    }
}
