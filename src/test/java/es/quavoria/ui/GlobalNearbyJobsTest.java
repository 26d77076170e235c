/*
 * Checks the lists and maps reached from the Global home's category buttons against the test
 * server's data. It covers grids of nearby items, the events list with its two sort orders, and
 * the clustered map that each list can open. openGrid, items and openMap move from screen to
 * screen, and at each step they wait for an adapter or a marker count, because the data arrives
 * asynchronously. Where distance decides what appears, the device location is set through the
 * shadow LocationManager before the grid opens.
 */
package es.quavoria.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.ViewGroup;

import com.google.android.gms.maps.model.Marker;

import es.quavoria.AppTestSupport;
import es.quavoria.R;
import es.quavoria.helpers.PreferencesHelper;
import es.quavoria.ui.detail.PoiDetailActivity;
import es.quavoria.ui.grids.GlobalEventActivity;
import es.quavoria.ui.grids.GlobalGridActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** G3 nearby items by type, G4 nearby events, G8 the clustered map: from the Global home's buttons. */
@RunWith(RobolectricTestRunner.class)
public class GlobalNearbyJobsTest extends AppTestSupport {

    /** Taps the home's category button and returns the grid it opens, once the grid has loaded. */
    static GlobalGridActivity openGrid(int button) throws Exception {
        // Each call builds a fresh home, so every grid starts from a newly created activity.
        MainGlobalActivity home = Robolectric.buildActivity(MainGlobalActivity.class).setup().get();
        GlobalHomeJobsTest.categoryButton(home, button).performClick();
        final GlobalGridActivity grid = follow(home, GlobalGridActivity.class);
        // mAdapter stays null until the grid has its data, so a non-null adapter marks the load as
        // finished.
        waitFor(() -> grid.mAdapter != null);
        return grid;
    }

    /** The texts of every item of a grid adapter. */
    static List<String> items(android.widget.Adapter adapter, ViewGroup parent) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Each view is built with no convertView, so every item gets its own view, and its
            // visible text is read.
            out.add(screenText(adapter.getView(i, null, parent)));
        }
        return out;
    }

    /** Opens the map from a grid's map action and waits until it shows so many single items and cluster markers. */
    static GlobalMapActivity openMap(Activity grid, int items, int clusters) throws Exception {
        // The map opens from the grid's options menu item action_map.
        shadowOf(grid).clickMenuItem(R.id.action_map);
        final GlobalMapActivity map = follow(grid, GlobalMapActivity.class);
        // Both counts must match at the same time. For example, (1, 0) means one plain marker and
        // no cluster marker.
        waitFor(() -> map.clusterManager.getMarkerCollection().getMarkers().size() == items
                && map.clusterManager.getClusterMarkerCollection().getMarkers().size() == clusters);
        return map;
    }

    /** Shows the marker's info window on the map and taps it. */
    static void tapInfoWindow(GlobalMapActivity map, Marker marker) {
        // The test reaches the info window's click by clicking the first child of the map
        // fragment's view.
        marker.showInfoWindow();
        ((ViewGroup) map.getSupportFragmentManager().findFragmentById(R.id.map).getView()).getChildAt(0).performClick();
    }

    @Test
    public void offersNearTheDeviceListOpenTheirBusinessAndMap() throws Exception {
        // the device stands at the Raimat winery, 10 km from the city centre: only its offer is near
        Location raimat = new Location(LocationManager.GPS_PROVIDER);
        // These are coordinates of a point about 10 km from the centre. The current timestamp
        // makes the simulated fix recent.
        raimat.setLatitude(41.6636);
        raimat.setLongitude(0.5117);
        raimat.setTime(System.currentTimeMillis());
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).simulateLocation(raimat);

        // Button 6 opens the promotions grid, as shown in the types table in GlobalHomeJobsTest.
        GlobalGridActivity grid = openGrid(6);
        List<String> offers = items(grid.mAdapter, grid.gridView);
        // From that location, only one offer falls within range.
        assertEquals(1, offers.size());
        assertTrue(offers.get(0), offers.get(0).contains("Visita a la bodega"));

        grid.mAdapter.getView(0, null, grid.gridView).performClick();
        Intent detail = GlobalHomeJobsTest.nextStarted(grid);
        assertEquals(PoiDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The offer's business has id "9".
        assertEquals("9", detail.getStringExtra("id"));

        // One offer gives one single marker and no cluster.
        openMap(grid, 1, 0);
    }

    @Test
    public void eventsSortByDistanceOrDateAndMapOpensTheirDetail() throws Exception {
        MainGlobalActivity home = Robolectric.buildActivity(MainGlobalActivity.class).setup().get();
        // Button 1 opens the events screen instead of a grid.
        GlobalHomeJobsTest.categoryButton(home, 1).performClick();
        final GlobalEventActivity events = follow(home, GlobalEventActivity.class);
        waitFor(() -> events.mAdapter != null);
        List<String> byDistance = items(events.mAdapter, events.gridView);
        // The distance is formatted with a decimal comma.
        assertTrue(byDistance.get(0).startsWith("Cata de vinos") && byDistance.get(0).contains("0,4 km"));
        assertTrue(byDistance.get(2).startsWith("Aplec del Caragol"));

        events.eventDateButton.performClick();
        List<String> byDate = items(events.mAdapter, events.gridView);
        assertTrue(byDate.get(0).startsWith("Concierto en la Seu Vella"));
        assertTrue(byDate.get(1).startsWith("Cata de vinos"));
        events.eventDistanceButton.performClick();
        // Switching back to distance must restore exactly the first order.
        assertEquals(byDistance, items(events.mAdapter, events.gridView));

        GlobalMapActivity map = openMap(events, 3, 0);
        Marker marker = map.clusterManager.getMarkerCollection().getMarkers().iterator().next();
        tapInfoWindow(map, marker);
        // The map starts the detail from the application context, so the test reads the
        // application's queue.
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // itemsById maps a marker id to its item, so the started id must be the tapped marker's
        // item id.
        assertEquals(map.itemsById.get(marker.getId()).getId(), detail.getStringExtra("id"));
    }

    @Test
    public void mapClustersManyBusinessesAndTaxiStopsSendGoTo() throws Exception {
        // the grid of businesses near the device (no Global home button opens this type): eight near, Raimat not
        Intent pois = new Intent(RuntimeEnvironment.getApplication(), GlobalGridActivity.class)
                .putExtra("type_data_param", "pois").putExtra("categoryName", "Comercios");
        // No home button opens this type, so the grid is built directly from an intent that
        // carries its extras.
        final GlobalGridActivity businesses = Robolectric.buildActivity(GlobalGridActivity.class, pois).setup().get();
        waitFor(() -> businesses.mAdapter != null);
        // Eight businesses fall within range. The one 10 km out is not among them.
        assertEquals(8, businesses.mAdapter.getCount());
        // more than seven items close together at zoom 10 make one cluster marker
        openMap(businesses, 0, 1);

        // Button 3 opens the taxis grid.
        GlobalGridActivity taxis = openGrid(3);
        GlobalMapActivity map = openMap(taxis, 3, 0);
        Marker stop = map.clusterManager.getMarkerCollection().getMarkers().iterator().next();
        tapInfoWindow(map, stop);
        String goTo = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString();
        // The directions URL runs from the fixed start point in the expected string to the tapped
        // stop's position.
        assertEquals("http://maps.google.com/maps?saddr=41.6176,0.62&daddr=" + stop.getPosition().latitude + ","
                + stop.getPosition().longitude, goTo);
    }

    @Test
    public void mapOfAnEmptyGridOpensWithoutMarkers() throws Exception {
        // Setting an empty JSON array as the global data leaves the map nothing to place.
        PreferencesHelper.setGlobalDataJson(RuntimeEnvironment.getApplication(), "[]");
        Intent offers = new Intent(RuntimeEnvironment.getApplication(), GlobalMapActivity.class)
                .putExtra("type_data_param", "promotions");
        // The map is built directly with only the type extra, without going through the home or a
        // grid.
        GlobalMapActivity map = Robolectric.buildActivity(GlobalMapActivity.class, offers).setup().get();
        assertEquals(0, map.clusterManager.getMarkerCollection().getMarkers().size());
    }
}
