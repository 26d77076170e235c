/*
 * Shows notification items on a Google Map, grouped into marker clusters. onCreate reads a JSON
 * string from the "data" extra and makes one ClusterManager the map's marker-click,
 * info-window-click and camera-change listener. goToConfigAndFinish then parses that JSON with
 * Gson, adds the items and centers the camera. Tapping an item's info window opens a detail screen
 * chosen by the item's marker type. refreshNotificationData adds more items later; it and the
 * loader both need clusterManager and mapa from onCreate.
 */
package es.quavoria.ui;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.Menu;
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
import es.quavoria.data.model.LocatedBaseItem;
import es.quavoria.data.model.NotificationLocResult;
import es.quavoria.data.model.ParkingItem;
import es.quavoria.data.model.PromotionItem;
import es.quavoria.data.model.WorkItem;
import es.quavoria.helpers.DataHelper;
import es.quavoria.ui.detail.EventDetailActivity;
import es.quavoria.ui.detail.ParkingDetailActivity;
import es.quavoria.ui.detail.PlaceDetailActivity;
import es.quavoria.ui.detail.PoiDetailActivity;
import es.quavoria.ui.detail.WorkDetailActivity;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;

public class NotificationsMapActivity extends BaseMapFragmentActivity implements
LocationListener,
ClusterManager.OnClusterClickListener<LocatedBaseItem>,
ClusterManager.OnClusterInfoWindowClickListener<LocatedBaseItem>,
ClusterManager.OnClusterItemClickListener<LocatedBaseItem>,
ClusterManager.OnClusterItemInfoWindowClickListener<LocatedBaseItem>{


	/**
	 * Raw JSON taken from the "data" extra; goToConfigAndFinish reads it once.
	 */
	private String dataJson;
	/**
	 * Created in onCreate only when the "data" extra is present; the other methods that use it
	 * rely on that path having run.
	 */
	ClusterManager<LocatedBaseItem> clusterManager;
	private List<LocatedBaseItem> locatedItems;
	Marker selectedMarker = null;
	/**
	 * Set true only while showSelectedInfoWindow's showInfoWindow call runs, and false at every
	 * other time.
	 */
	boolean infoWindowShowing = false;
	HashMap<String, LocatedBaseItem> itemsById = new HashMap<String, LocatedBaseItem>();

	public GoogleMap mapa;
	// Loads the located items from the JSON extra and centers the map on the first one.
	private void goToConfigAndFinish() throws JSONException
	{
		// Gson fills NotificationLocResult by matching field names, and the markers come from its
		// located items.
		NotificationLocResult locResult = new Gson().fromJson(dataJson, NotificationLocResult.class);
		locatedItems = locResult.getLocatedItems();
		// No cluster() call follows; the camera move on the next line reaches the manager through
		// the camera-change listener set in onCreate.
		clusterManager.addItems(locatedItems);
		// The map opens at zoom 10 on the first item's position, so the list order decides the
		// starting view.
		mapa.moveCamera(CameraUpdateFactory.newLatLngZoom(locatedItems.get(0).getPosition(), 10));
	}
	final void showSelectedInfoWindow() {
		if (selectedMarker != null) {
			infoWindowShowing = true;
			selectedMarker.showInfoWindow();
			infoWindowShowing = false;
		}
	}
	/**
	 * Returning false leaves the click unconsumed, so the map's default marker behavior still
	 * runs.
	 */
	@Override
	public boolean onClusterClick(Cluster<LocatedBaseItem> cluster) {
		return false;
	}
	@Override
	public void onClusterInfoWindowClick(Cluster<LocatedBaseItem> cluster) {

	}
	@Override
	public boolean onClusterItemClick(LocatedBaseItem item) {
		return false;
	}
	@Override
	public void onClusterItemInfoWindowClick(LocatedBaseItem item) {
		// Marker type 7 and any value with no branch leave intent null, so nothing is started.
		Intent intent = null;
		Bundle bundle = new Bundle();
		if (item.getTypeMarker() == 0) {
			intent = new Intent(this,PoiDetailActivity.class);
			bundle.putString("id", item.getId());
		}else if (item.getTypeMarker() == 2) {
			intent = new Intent(this,PoiDetailActivity.class);
			// Type 2 items are cast to PromotionItem; "id" gets the promotion's POI id and
			// "promotionId" gets the item's own id.
			PromotionItem selectedPromo = (PromotionItem) item;
			bundle.putString("id", selectedPromo.getPoi().getId());
			bundle.putString("promotionId", selectedPromo.getId());
		} else if (item.getTypeMarker() == 1) {
			intent = new Intent(this,PlaceDetailActivity.class);
			bundle.putString("id", item.getId());
		} else if (item.getTypeMarker() == 6) {
			intent = new Intent(this,ParkingDetailActivity.class);
			// Types 6 and 5 pass the whole item, turned into a string by DataHelper.getStringJson,
			// under "data" instead of an id.
			bundle.putString("data", DataHelper.getStringJson((ParkingItem)item));
		} else if (item.getTypeMarker() == 4) {
			intent = new Intent(this,EventDetailActivity.class);
			bundle.putString("id", item.getId());
		} else if (item.getTypeMarker() == 7) {

		}else if (item.getTypeMarker() == 5) {
			intent = new Intent(this, WorkDetailActivity.class);
			bundle.putString("data", DataHelper.getStringJson((WorkItem)item));
		}
		if (intent != null)
		{
			intent.putExtras(bundle);
			startActivity(intent);
		}
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.map_layout);
		// Setup runs only when "data" is present; otherwise a toast is shown and clusterManager
		// and mapa stay null.
		if (getIntent().getExtras() != null && getIntent().getExtras().getString("data") != null) {
			dataJson = getIntent().getExtras().getString("data");

			SupportMapFragment supportMapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
			mapa = supportMapFragment.getMap();
			// The manager must exist before goToConfigAndFinish adds items to it. Registering it
			// for the map's events lets it pass them to this activity's cluster callbacks.
			clusterManager = new ClusterManager<LocatedBaseItem>(this, mapa);
			clusterManager.setRenderer(new MarkerClusterRenderer(this));
			mapa.setOnInfoWindowClickListener(clusterManager);
			mapa.setMyLocationEnabled(true);
			mapa.setOnCameraChangeListener(clusterManager);
			// The adapter applies to the manager's collection of single-item markers, not to the
			// cluster markers.
			clusterManager.getMarkerCollection().setOnInfoWindowAdapter(new NotificationsInfoWindowAdapter(this));
			mapa.setOnMarkerClickListener(clusterManager);

			clusterManager.setOnClusterInfoWindowClickListener(this);
			clusterManager.setOnClusterClickListener(this);
			clusterManager.setOnClusterItemClickListener(this);
			clusterManager.setOnClusterItemInfoWindowClickListener(this);
			try {
				goToConfigAndFinish();
			} catch (JSONException e) {
				// On a JSONException a long toast is shown and the map keeps no markers.
				Toast.makeText(this, "Error leyendo markers.", Toast.LENGTH_LONG).show();
			}
		}else {
			Toast.makeText(getApplicationContext(), getString(R.string.no_located_data), Toast.LENGTH_SHORT).show();
		}
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Clearing the menu and returning true leaves this screen with an options menu that has no
		// entries.
		menu.clear();
		return true;
	}
	@Override
	public void onLocationChanged(Location location) {
		// Recenters on each reported fix, at the same zoom 10 used for the items.
		mapa.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 10));
	}
	@Override
	public void onStart() {
		super.onStart();
		// The title is set on every start, after the base class's onStart has run.
		setActionBarTitle(getString(R.string.actionBar_notifications_title));
	}

	/**
	 * Adds items to those already held, without clearing them; cluster() redraws the map and the
	 * camera jumps to the first new item. Null or empty input changes nothing.
	 */
	public void refreshNotificationData(List<LocatedBaseItem> data){
		if (data != null && data.size()> 0) {
			clusterManager.setRenderer(new MarkerClusterRenderer(this));
			clusterManager.addItems(data);
			clusterManager.cluster();
			mapa.moveCamera(CameraUpdateFactory.newLatLngZoom(data.get(0).getPosition(), 10));
		}
	}

}
