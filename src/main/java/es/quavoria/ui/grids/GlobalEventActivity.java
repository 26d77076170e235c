/*
 * Shows a grid of events that can be sorted by distance or date and opened on a global map.
 * onCreate builds the views and either starts EventLoadTask on the thread pool or redraws the grid
 * from mList when it already holds items. refreshGridData draws a list or shows the no-data text,
 * and sortEvents reorders a list in place. The map menu item hands mList to GlobalMapActivity as
 * JSON saved in preferences.
 */
package es.quavoria.ui.grids;

import android.content.Intent;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.GridView;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;

import es.quavoria.R;
import es.quavoria.SecondLevelFragmentActivity;
import es.quavoria.adapters.EventsGridAdapter;
import es.quavoria.data.model.EventItem;
import es.quavoria.helpers.ApplicationHelper;
import es.quavoria.helpers.DialogHelper;
import es.quavoria.helpers.PreferencesHelper;
import es.quavoria.helpers.PulseAnimationAdapter;
import es.quavoria.ui.GlobalMapActivity;
import es.quavoria.ui.widgets.CustomBoldTextView;
import es.quavoria.ui.widgets.CustomButton;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

/**
 * Shows the user a grid with events
 */
public class GlobalEventActivity extends SecondLevelFragmentActivity {
	
	public CustomButton eventDistanceButton;
	public CustomButton eventDistanceButtonPressed;
	public CustomButton eventDateButton;
	public CustomButton eventDateButtonPressed;
	/**
	 * Starts as null. onCreate checks it to choose between loading and redrawing, and the map
	 * action serializes it.
	 */
	public List<EventItem> mList = null;
	public PulseAnimationAdapter mAdapter;
	public GridView gridView;
	
/**
 * Returns the straight-line distance in metres from Location.distanceTo, widened from float, so
 * identical points give 0. The provider strings only label the two temporary Location objects.
 */
public double countDistance(double lat1, double lng1, double lat2, double lng2) {
		
		Location selectedLocation = new Location("point A");
		Location destinationLocation = new Location("point B"); 
		double distance = 0;
		selectedLocation.setLatitude(lat1);
		selectedLocation.setLongitude(lng1);
		destinationLocation.setLatitude(lat2);
		destinationLocation.setLongitude(lng2);
		distance = selectedLocation.distanceTo(destinationLocation);
		
		return distance;
	}


@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.event_fragment);
    gridView = (GridView) findViewById(R.id.gridView);
    gridView.setNumColumns(getResources().getInteger(R.integer.detail_promotion_grid_columns));
    
    // Show the Up button in the action bar.
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    
    /*
	 * Distance and date button set-up
	 */
	
	eventDistanceButton = (CustomButton) findViewById(R.id.eventDistanceButton);
	eventDistanceButtonPressed = (CustomButton) findViewById(R.id.eventDistanceButtonPressed);
	
	eventDateButton = (CustomButton) findViewById(R.id.eventDateButton);
	eventDateButtonPressed = (CustomButton) findViewById(R.id.eventDateButtonPressed);
	
	// Only the unpressed buttons get listeners here, and the pressed variants are only looked up.
	eventDistanceButton.setOnClickListener(new DistanceSortClickListener(this));
	
	eventDateButton.setOnClickListener(new DateSortClickListener(this));

    if(mList == null || mList.isEmpty()) {
        // THREAD_POOL_EXECUTOR lets this load run in parallel instead of waiting behind other
        // AsyncTasks on the default serial executor.
        new EventLoadTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    } else {
        refreshGridData(mList);
    }
}

@Override
public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.grids, menu);
    return super.onCreateOptionsMenu(menu);
}

@Override
public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == R.id.action_map) {
        // With offline content the map is unavailable, so only a message dialog is shown, and the
        // item still counts as handled.
        if (PreferencesHelper.isOfflineContent(getApplicationContext())) {
            DialogHelper.showMessageDialog(getSupportFragmentManager(), getString(R.string.offline_unavailable_title));
        } else {
            Intent intent = new Intent(this, GlobalMapActivity.class);
            Bundle bundle = new Bundle();

            Gson gson = new Gson();
            Type type = new EventItemListTypeToken(this).getType();

            bundle.putString("type_data_param", "events");
            bundle.putString("categoryName", getString(R.string.events_tab_title));
            // The list goes through preferences as JSON rather than in the intent. The type token
            // makes Gson write it as a list of EventItem, and the extras only mark the data as
            // events and give the title.
            PreferencesHelper.setGlobalDataJson(getApplicationContext(), gson.toJson(mList, type));

            intent.putExtras(bundle);
            startActivity(intent);
        }

        return true;
    }

    return super.onOptionsItemSelected(item);
}

@Override
public void onStart() {
    setActionBarTitle(getString(R.string.actionBar_events_title));
    // Registers this screen's load under the "LISTADO_DE_EVENTOS" key before the base onStart
    // runs.
    ApplicationHelper.registerLoadFragment(mApplication, "LISTADO_DE_EVENTOS");
    super.onStart();
}

public void refreshGridData(List<EventItem> list) {
    if(list == null || list.isEmpty()) {
        ((CustomBoldTextView)findViewById(R.id.noDataText)).setVisibility(View.VISIBLE);
    } else {
        // Image loading keeps running during normal scrolling and pauses only during flings.
        PauseOnScrollListener listener = new PauseOnScrollListener(ImageLoader.getInstance(),
                false, true);
        gridView.setOnScrollListener(listener);
        // Each refresh builds a new adapter wrapped in PulseAnimationAdapter. The wrapper is given
        // the grid before it is set on it, and items start animating after 50 ms.
        mAdapter = new PulseAnimationAdapter(new EventsGridAdapter(getApplicationContext(), list, mApplication.getKeyCityCode()));
        mAdapter.setAbsListView(gridView);
        mAdapter.getViewAnimator().setInitialDelayMillis(50);
        gridView.setAdapter(mAdapter);
    }
}

/**
 * Sorts the given list in place by distance from userLocation and leaves it unchanged when
 * checkLocationEnabled returns false.
 */
public void sortEvents(List<EventItem> list,  LatLng userLocation) {
    // Sort events by distance
    if(checkLocationEnabled())
        Collections.sort(list, new EventDistanceComparator(this, userLocation));
}

}
