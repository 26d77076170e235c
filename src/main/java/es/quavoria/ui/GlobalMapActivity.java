/*
 * Shows one category of located items on a Google map and groups nearby markers with a
 * ClusterManager. Tapping an item's info window opens the matching detail screen. onCreate reads
 * the category from the "type_data_param" extra and takes the JSON of all items from
 * PreferencesHelper. It then wires the cluster manager into the map's camera, marker-click and
 * info-window callbacks before loadMarkers deserializes the JSON and adds the items. The cluster
 * manager forwards clicks to the listener methods here, where the item's marker type code decides
 * which screen or navigation intent opens.
 */
package es.quavoria.ui;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import com.google.android.gms.location.LocationListener;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.gson.Gson;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;

import es.quavoria.BaseMapFragmentActivity;
import es.quavoria.R;
import es.quavoria.data.model.AccesibilityItem;
import es.quavoria.data.model.LocatedBaseItem;
import es.quavoria.data.model.ParkingItem;
import es.quavoria.data.model.PromotionItem;
import es.quavoria.data.model.TaxiItem;
import es.quavoria.data.model.WorkItem;
import es.quavoria.helpers.DataHelper;
import es.quavoria.helpers.IntentHelper;
import es.quavoria.helpers.LocationHelper;
import es.quavoria.helpers.PreferencesHelper;
import es.quavoria.ui.detail.EventDetailActivity;
import es.quavoria.ui.detail.ParkingDetailActivity;
import es.quavoria.ui.detail.PlaceDetailActivity;
import es.quavoria.ui.detail.PoiDetailActivity;
import es.quavoria.ui.detail.PromotionDetailActivity;
import es.quavoria.ui.detail.WorkDetailActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;

/**
 * The type Global map activity.
 */
public class GlobalMapActivity extends BaseMapFragmentActivity implements
        LocationListener,
        ClusterManager.OnClusterClickListener<LocatedBaseItem>,
        ClusterManager.OnClusterInfoWindowClickListener<LocatedBaseItem>,
        ClusterManager.OnClusterItemClickListener<LocatedBaseItem>,
        ClusterManager.OnClusterItemInfoWindowClickListener<LocatedBaseItem> {

    /**
     * Replaced wholesale by the Gson result in loadMarkers.
     */
    private List<LocatedBaseItem> items = new ArrayList<>();
    HashMap<String, LocatedBaseItem> itemsById = new HashMap<>();
    // Markers
    public GoogleMap mapa;
    /**
     * Created in onCreate only when a data type is given. It renders markers, groups them and
     * dispatches their clicks.
     */
    ClusterManager<LocatedBaseItem> clusterManager;
    String dataType;
    private String globalDataJson;
    Marker selectedMarker = null;
    private String categoryName;
    boolean showingInfoWindow = false;

    /**
     * Picks a Gson list type token for dataType, compared case-insensitively, then deserializes
     * the whole globalDataJson string into that list type; "works" and "travel_works" share the
     * work token. It needs dataType, globalDataJson, mapa and clusterManager to be set, so it runs
     * last in onCreate.
     */
    private void loadMarkers() throws JSONException {
        Type type = null;
        if (dataType.equalsIgnoreCase("places")) {
            type = new PlaceListTypeToken(this).getType();
        } else if (dataType.equalsIgnoreCase("works") || dataType.equalsIgnoreCase("travel_works")) {
            type = new WorkListTypeToken(this).getType();
        } else if (dataType.equalsIgnoreCase("promotions")) {
            type = new PromotionListTypeToken2(this).getType();
        } else if (dataType.equalsIgnoreCase("events")) {
            type = new EventListTypeToken(this).getType();
        } else if (dataType.equalsIgnoreCase("parking")) {
            type = new ParkingListTypeToken(this).getType();
        } else if (dataType.equalsIgnoreCase("pois")) {
            type = new PoiListTypeToken3(this).getType();
        } else if (dataType.equalsIgnoreCase("accesibility")) {
            type = new AccesibilityListTypeToken(this).getType();
        } else if (dataType.equalsIgnoreCase("taxis")) {
            type = new TaxiListTypeToken(this).getType();
        }
        items = new Gson().fromJson(globalDataJson, type);
        if (items == null) {
            items = new ArrayList<>();
        }

        // After adding, the camera is centred on the first deserialized item at zoom level 10;
        // that move also reaches the cluster manager as a camera change.
        clusterManager.addItems(items);
        // Movemos la camara
        if (!items.isEmpty()) {
            mapa.moveCamera(CameraUpdateFactory.newLatLngZoom(items.get(0).getPosition(), 10));
        }
    }



    /**
     * Esto muestra "por detrás" una Info Window. Para que la vamos a mostrar nos lleva a indicar que estamos recien haciendo <b>click</b>
     * y eso hará que salga como deseábamos.
     */
    final void showSelectedInfoWindow() {
        // The flag is true only while showInfoWindow runs, so code that checks showingInfoWindow
        // during that call sees true; it is false again once the call returns. Nothing happens
        // when no marker is selected.
        if (selectedMarker != null) {
            showingInfoWindow = true;
            selectedMarker.showInfoWindow();
            showingInfoWindow = false;

        }
    }

    @Override
    public boolean onClusterClick(Cluster<LocatedBaseItem> cluster) {
        // Returning false leaves the click unconsumed, so the map's default marker behaviour
        // applies.
        return false;
    }

    @Override
    public void onClusterInfoWindowClick(Cluster<LocatedBaseItem> cluster) {
    }




    @Override
    public boolean onClusterItemClick(LocatedBaseItem item) {
        // Returning false here too lets the default marker click handling run for single items.
        return false;
    }

    @Override
    public void onClusterItemInfoWindowClick(LocatedBaseItem item) {
        // Type codes 0, 1 and 4 pass only the item id under "id"; codes 2, 5 and 6 pass the whole
        // item, serialized to JSON by DataHelper, under "data".
        Intent detalle = null;
        Bundle extras = new Bundle();
        if (item.getTypeMarker() == 0) { // POI
            detalle = new Intent(this, PoiDetailActivity.class);
            extras.putString("id", item.getId());
        } else if (item.getTypeMarker() == 2) { // Promoción
            detalle = new Intent(this, PromotionDetailActivity.class);
            extras.putString("data", DataHelper.getStringJson((PromotionItem) item));

        } else if (item.getTypeMarker() == 1) { // Lugar
            detalle = new Intent(this, PlaceDetailActivity.class);
            extras.putString("id", item.getId());

        }  else if (item.getTypeMarker() == 6) { // Parking
            detalle = new Intent(this, ParkingDetailActivity.class);
            extras.putString("data", DataHelper.getStringJson((ParkingItem) item));

        }  else if (item.getTypeMarker() == 4) { // Evento
            detalle = new Intent(this, EventDetailActivity.class);
            extras.putString("id", item.getId());

        } else if (item.getTypeMarker() == 5) { // Abrir detalle
            detalle = new Intent(this, WorkDetailActivity.class);
            extras.putString("data", DataHelper.getStringJson((WorkItem) item));

        } else if (item.getTypeMarker() == 3) { // Abrir taxi
            // Taxi and accessibility items open no detail screen. They launch a route intent from
            // the last known location to the item's position and leave detalle null. Codes outside
            // 0–7 do nothing.
            TaxiItem taxi = (TaxiItem) item;
            IntentHelper.openGoToIntent(getApplicationContext(), LocationHelper.getLastLatLng(), taxi.getPosition());
        } else if (item.getTypeMarker() == 7) { // Accesibilidad
            AccesibilityItem accesibility = (AccesibilityItem) item;
            // Llamar Ir a
            IntentHelper.openGoToIntent(getApplicationContext(), LocationHelper.getLastLatLng(), accesibility.getPosition());
        }
        if (detalle != null) {
            detalle.putExtras(extras);
            // The activity is started from the application context, which is not an Activity, so
            // FLAG_ACTIVITY_NEW_TASK is required.
            detalle.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getApplicationContext().startActivity(detalle);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.map_layout);

        // Cargar los markers en el mapa

        if (getIntent().getExtras() == null || getIntent().getExtras().getString("type_data_param") == null) {
            // Without this extra, no map is set up and no markers load, so mapa and clusterManager
            // stay null.
            Toast.makeText(getApplicationContext(), getString(R.string.no_located_data), Toast.LENGTH_SHORT).show();
        } else {

            // Tipo de datos
            dataType = getIntent().getExtras().getString("type_data_param");
            globalDataJson = PreferencesHelper.getGlobalDataJson(getApplicationContext());
            categoryName = getIntent().getExtras().getString("categoryName");
            // Obtener mapa
            mapa = ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMap();
            // Crear cluster manager
            clusterManager = new ClusterManager<LocatedBaseItem>(this, mapa);
            // Crear renderer
            clusterManager.setRenderer(new ItemClusterRenderer(this));
            // Asignar clusterManager
            mapa.setOnInfoWindowClickListener(clusterManager);
            // Mostrar ubicación
            mapa.setMyLocationEnabled(true);

            // The cluster manager receives camera changes so it can regroup markers as the zoom
            // changes. It already took info-window clicks above, so it can route them to the item
            // and cluster callbacks here.
            mapa.setOnCameraChangeListener(clusterManager);


            // The adapter is set on the manager's marker collection, so it applies to individual
            // item markers.
            clusterManager.getMarkerCollection().setOnInfoWindowAdapter(new MarkerInfoWindowAdapter(this));
            mapa.setOnMarkerClickListener(clusterManager);
            clusterManager.setOnClusterInfoWindowClickListener(this);
            clusterManager.setOnClusterClickListener(this);
            clusterManager.setOnClusterItemClickListener(this);
            clusterManager.setOnClusterItemInfoWindowClickListener(this);
            // A JSONException is reported with a long toast and leaves the map without markers.
            try {
                loadMarkers();
            } catch (JSONException e) {
                Toast.makeText(getApplicationContext(), "Error leyendo markers.", Toast.LENGTH_LONG).show();
            }

        }

    }

    /**
     * Every location update recentres the camera on the new position at zoom 10, replacing any pan
     * or zoom the user made.
     */
    @Override
    public void onLocationChanged(Location location) {
        // Obtenemos la localización actual
        LatLng newLatLng = new LatLng(location.getLatitude(),
                location.getLongitude());
        // Indicamos el Zoom a utilizar y el centro del mapa
        mapa.moveCamera(CameraUpdateFactory.newLatLngZoom(
                newLatLng, 10));

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

        }
        // The switch has no cases, so every item goes to the superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        // The category title, when one was passed, is set before super.onResume.
        if (categoryName != null) {
            setActionBarTitle(categoryName);
        }
        super.onResume();
    }

}
