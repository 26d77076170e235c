/*
 * Shows a JSON list of located items as clustered markers on a Google Map. newInstance stores the
 * JSON and its type name as arguments. onCreateView reads them and wires the map's camera, marker
 * and info-window events to a ClusterManager whose callbacks point back to this fragment.
 * loadItems then parses the JSON and fills the manager. Tapping an item's info window opens a
 * detail screen or a route intent, chosen by the item's marker type.
 */
package es.quavoria.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.gson.Gson;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;

import es.quavoria.BaseMapFragment;
import es.quavoria.BaseSlidingFragmentActivity;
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
import es.quavoria.ui.detail.EventDetailActivity;
import es.quavoria.ui.detail.ParkingDetailActivity;
import es.quavoria.ui.detail.PlaceDetailActivity;
import es.quavoria.ui.detail.PoiDetailActivity;
import es.quavoria.ui.detail.WorkDetailActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;

public class MapClusterFragment extends BaseMapFragment implements
        ClusterManager.OnClusterClickListener<LocatedBaseItem>,
        ClusterManager.OnClusterInfoWindowClickListener<LocatedBaseItem>,
        ClusterManager.OnClusterItemClickListener<LocatedBaseItem>,
        ClusterManager.OnClusterItemInfoWindowClickListener<LocatedBaseItem> {

    private View mapView;

    public SupportMapFragment mapFragment;

    public GoogleMap mapa;

    /**
     * Raw JSON array of items, taken from the located_data_param argument.
     */
    private String locatedData;

    /**
     * Category name from type_data_param. loadItems compares it case-insensitively to pick the
     * Gson list type.
     */
    String typeData;

    ClusterManager<LocatedBaseItem> clusterManager;

    /**
     * Replaced as a whole by the parsed list in loadItems.
     */
    private List<LocatedBaseItem> items = new ArrayList<LocatedBaseItem>();

    HashMap<String, LocatedBaseItem> itemsById = new HashMap<String, LocatedBaseItem>();

    /**
     * Read by showSelectedInfoWindow, which does nothing while it is null.
     */
    Marker selectedMarker = null;

    boolean isShowingInfoWindow = false;

    // Parses the located items of the given type and adds them to the cluster manager
    private void loadItems() throws JSONException {
        // Each branch builds a TypeToken subclass so Gson keeps the generic element type. "works"
        // and "travel_works" share the same work list token.
        Type type = null;

        if (typeData.equalsIgnoreCase("places")) {
            type = new
                    PlaceListTypeToken(this).getType();
        } else if (typeData.equalsIgnoreCase("works") || typeData.equalsIgnoreCase("travel_works")) {
            type = new
                    WorkListTypeToken(this).getType();
        } else if (typeData.equalsIgnoreCase("promotions")) {
            type = new
                    PromotionListTypeToken(this).getType();
        } else if (typeData.equalsIgnoreCase("events")) {
            type = new
                    EventListTypeToken(this).getType();
        } else if (typeData.equalsIgnoreCase("parking")) {
            type = new
                    ParkingListTypeToken(this).getType();
        } else if (typeData.equalsIgnoreCase("pois")) {
            type = new
                    PoiListTypeToken(this).getType();
        } else if (typeData.equalsIgnoreCase("accesibility")) {

            type = new
                    AccesibilityListTypeToken(this).getType();
        } else if (typeData.equalsIgnoreCase("taxis")) {
            type = new
                    TaxiListTypeToken(this).getType();
        }

        Gson gson = new Gson();
        // Gson builds elements of the class named by the selected token.
        items = gson.fromJson(locatedData, type);

        // Add the items
        clusterManager.addItems(items);
        // The camera centres on the first parsed item at zoom 10, not on the bounds of all items.
        if (!items.isEmpty()) {
            LatLng itemLatLng = items.get(0).getPosition();
            mapa.moveCamera(CameraUpdateFactory.newLatLngZoom(itemLatLng, 10));
        }
    }

    final void showSelectedInfoWindow() {
        if (selectedMarker != null) {
            // The flag is true only for the duration of the showInfoWindow call and is reset right
            // after. Code reached synchronously from that call can therefore tell it was triggered
            // here.
            isShowingInfoWindow = true;
            selectedMarker.showInfoWindow();
            isShowingInfoWindow = false;
        }
    }

    public MapClusterFragment() {
    }

    /**
     * Both values go into the fragment's arguments, so they survive recreation by the framework. A
     * null or empty data string later produces only a toast.
     */
    public static MapClusterFragment newInstance(String data, String typeData) {
        MapClusterFragment mf = new MapClusterFragment();
        Bundle args = new Bundle();
        args.putString("located_data_param", data);
        args.putString("type_data_param", typeData);
        mf.setArguments(args);
        return mf;
    }

    @Override
    public boolean onClusterClick(Cluster<LocatedBaseItem> cluster) {
        // Returning false leaves the click unconsumed, so the map's default marker handling still
        // runs.
        return false;
    }

    @Override
    public void onClusterInfoWindowClick(Cluster<LocatedBaseItem> cluster) {
    }

    @Override
    public boolean onClusterItemClick(LocatedBaseItem item) {
        // Returning false for a single item also lets the default behaviour open its info window.
        return false;
    }

    @Override
    public void onClusterItemInfoWindowClick(LocatedBaseItem item) {
        // The intent stays null for marker types 3 and 7 and for any unlisted type. For those,
        // only the route intent, or nothing, happens.
        Intent intent = null;
        Bundle bundle = new Bundle();
        if (item.getTypeMarker() == 0) {
            intent = new Intent(getActivity(), PoiDetailActivity.class);
            bundle.putString("id", item.getId());
        } else if (item.getTypeMarker() == 2) {
            intent = new Intent(getActivity(), PoiDetailActivity.class);
            // Type 2 items are cast to PromotionItem. They open the POI screen, with the promotion
            // id passed alongside the POI's id.
            PromotionItem promotion = (PromotionItem) item;
            bundle.putString("id", promotion.getPoi().getId());
            bundle.putString("promotionId", promotion.getId());

        } else if (item.getTypeMarker() == 1) {
            intent = new Intent(getActivity(),
                    PlaceDetailActivity.class);
            bundle.putString("id", item.getId());
        } else if (item.getTypeMarker() == 6) {
            intent = new Intent(getActivity(),
                    ParkingDetailActivity.class);
            // Parking and work items are serialized to JSON under "data" instead of being passed
            // by id.
            bundle.putString("data",
                    DataHelper.getStringJson(((ParkingItem) item)));
        } else if (item.getTypeMarker() == 4) {
            intent = new Intent(getActivity(),
                    EventDetailActivity.class);
            bundle.putString("id", item.getId());
        } else if (item.getTypeMarker() == 5) {
            intent = new Intent(getActivity(),
                    WorkDetailActivity.class);
            bundle.putString("data",
                    DataHelper.getStringJson((WorkItem) item));
        } else if (item.getTypeMarker() == 3) {
            TaxiItem taxi = (TaxiItem) item;
            // Opens directions from LocationHelper.getLastLatLng() to the item's position.
            IntentHelper.openGoToIntent(getActivity().getApplicationContext(),
                    LocationHelper.getLastLatLng(),
                    taxi.getPosition());
        } else if (item.getTypeMarker() == 7) {
            AccesibilityItem accesibility = (AccesibilityItem) item;
            IntentHelper.openGoToIntent(getActivity().getApplicationContext(),
                    LocationHelper.getLastLatLng(),
                    accesibility.getPosition());
        }
        // Show details activity
        if (intent != null) {
            intent.putExtras(bundle);
            // Starting an activity from the application context requires FLAG_ACTIVITY_NEW_TASK,
            // because that context is not an activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getActivity().getApplicationContext().startActivity(intent);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.clear();
        inflater.inflate(R.menu.grid_map, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
           Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated with no parent. The SupportMapFragment with id map lives inside this layout and
        // is found through the child fragment manager.
        mapView = inflater.inflate(R.layout.map_fragment, null, false);
        if (getArguments() != null && getArguments().getString("located_data_param") != null
                && !(getArguments().getString("located_data_param").isEmpty())) {
            locatedData = getArguments().getString("located_data_param");
            typeData = getArguments().getString("type_data_param");
            setHasOptionsMenu(true);

            mapFragment = ((SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map));
            mapa = mapFragment.getMap();

            // Initialize the manager with the context and the map.
            clusterManager = new ClusterManager<LocatedBaseItem>(getActivity(), mapa);
            // The renderer and all listeners are set before loadItems runs, because loadItems adds
            // items to this manager and moves the camera.
            clusterManager.setRenderer(new MapClusterRenderer(this));

            // The map forwards info-window clicks, camera changes and marker clicks to the
            // manager. The manager re-clusters on camera moves and dispatches clicks to the four
            // callbacks registered below.
            mapa.setOnInfoWindowClickListener(clusterManager);
            mapa.setMyLocationEnabled(true);
            mapa.setOnCameraChangeListener(clusterManager);
            // The adapter is set on the manager's marker collection, so it applies to the markers
            // the manager creates.
            clusterManager.getMarkerCollection().setOnInfoWindowAdapter(new MarkerInfoWindowAdapter(this));
            mapa.setOnMarkerClickListener(clusterManager);

            // Set listeners for clicks
            clusterManager.setOnClusterInfoWindowClickListener(this);
            clusterManager.setOnClusterClickListener(this);
            clusterManager.setOnClusterItemClickListener(this);
            clusterManager.setOnClusterItemInfoWindowClickListener(this);

            try {
                loadItems();
            } catch (JSONException e) {
                // A parse failure is reported with a long toast, and no items are added.
                Toast.makeText(getActivity(), "Error leyendo markers.", Toast.LENGTH_LONG).show();
            }
        } else {
            // Missing or empty data skips all map setup, but the view is still returned.
            Toast.makeText(getActivity(), getString(R.string.no_located_data), Toast.LENGTH_SHORT).show();
        }
        return mapView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //borrando el mapa y reseteado
        Fragment mapFragment = getFragmentManager().findFragmentById(R.id.map);
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        if (mapFragment != null) {
            transaction.remove(mapFragment);
            transaction.commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        ((BaseSlidingFragmentActivity) getActivity()).getSlidingMenu().setTouchModeAbove(0);
        super.onPause();
    }

    @Override
    public void onResume() {
        ((BaseSlidingFragmentActivity) getActivity()).getSlidingMenu().setTouchModeAbove(2);
        super.onResume();
    }

}
