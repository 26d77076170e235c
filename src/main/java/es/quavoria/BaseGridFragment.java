/*
 * Base fragment for grid screens. It wraps a grid's adapter in a pulse animation adapter and
 * pauses image loading while the grid is flung. It also adds the offline item and the grids menu.
 * Its sort methods reorder event, place, promotion and taxi-stop lists in place by distance from a
 * location, but only when a location provider is enabled.
 */
package es.quavoria;

import android.location.Location;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.BaseAdapter;
import android.widget.GridView;

import com.google.android.gms.maps.model.LatLng;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;

import es.quavoria.data.model.EventItem;
import es.quavoria.data.model.PlaceItem;
import es.quavoria.data.model.PromotionItem;
import es.quavoria.data.model.TaxiStop;
import es.quavoria.helpers.PreferencesHelper;
import es.quavoria.helpers.PulseAnimationAdapter;
import es.quavoria.ui.fragments.ConfigFragment;

import java.util.Collections;
import java.util.List;

public class BaseGridFragment extends BaseFragment {

	public PulseAnimationAdapter mAdapter;
    public BaseGridFragment() {
	}
    
    /**
     * Returns the distance in metres between two latitude/longitude points using
     * Location.distanceTo. The provider names given to the two Location objects are only labels.
     */
    public double countDistance(double lat_p1,double long_p1, double lat_p2,double long_p2){
		Location locationA = new Location("point A");

		locationA.setLatitude(lat_p1);
		locationA.setLongitude(long_p1);

		Location locationB = new Location("point B");

		locationB.setLatitude(lat_p2);
		locationB.setLongitude(long_p2);

		double distance = locationA.distanceTo(locationB);
		return distance;
	}
    
	/**
	 * The wrapper is told about the grid through setAbsListView before it becomes the grid's
	 * adapter. An initial delay of 0 lets the first cells animate at once.
	 */
	public void createAnimatedAdapter(BaseAdapter adapter, GridView grid){
		grid.setOnScrollListener(new PauseOnScrollListener(ImageLoader.getInstance(), false, true));
		mAdapter = new PulseAnimationAdapter(adapter);
	    mAdapter.setAbsListView(grid);
	    mAdapter.getViewAnimator().setInitialDelayMillis(0);
	    grid.setAdapter(mAdapter);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Without this call, onCreateOptionsMenu is not called for the fragment.
		setHasOptionsMenu(true);
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		if (PreferencesHelper.isOfflineContent(getActivity())){
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				// Order 1 places the offline item after order-0 items, and its id 0 is what
				// onOptionsItemSelected treats as the config action.
				menu.add(0, 0, 1, getString(R.string.offline_title)).setIcon(R.drawable.ic_offline).setShowAsAction(
						MenuItem.SHOW_AS_ACTION_ALWAYS);
			}
			else {
				menu.add(0, 0, 1, getString(R.string.offline_title)).setIcon(R.drawable.ic_offline);        
			}
		}
		inflater.inflate(R.menu.grids, menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean ret = false;
		switch (item.getItemId()) {
		// Tapping the offline item with id 0 opens the configuration screen under the tag config.
		case 0:
			switchFragment(new ConfigFragment(), "config");
			ret = true;
			break;
		default:
			ret = super.onOptionsItemSelected(item);
		}
		return ret;
	}
	
	public void sortEvents(List<EventItem> collectionEvents, LatLng location) {
		// With no location provider enabled the list keeps its current order, so callers can't
		// rely on distance order.
		if (checkLocationEnabled()){
			Collections.sort(collectionEvents, new EventDistanceComparator(this,location));
		}
	}
	
	public void sortPlaces(List<PlaceItem> collectionPlaces, LatLng location) {
		if (checkLocationEnabled()){
			Collections.sort(collectionPlaces, new PlaceDistanceComparator(this,location));
		}
	}
	
	public void sortPromotions(List<PromotionItem> collectionPlaces, LatLng location) {
		if (checkLocationEnabled()){
			Collections.sort(collectionPlaces, new PromotionDistanceComparator(this,location));
		}
	}
	
	public void sortTaxis(List<TaxiStop> collectionTaxis, LatLng location) {
		if (checkLocationEnabled()){
			Collections.sort(collectionTaxis, new TaxiStopDistanceComparator(this,location));
		}
	}
	
}
