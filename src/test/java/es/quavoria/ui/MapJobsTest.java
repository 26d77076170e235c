/*
 * Tests the city app's business maps: the home map with clustering and a category filter, the grid
 * maps for businesses and offers, and the search-near-me map, plus the block on maps in offline
 * mode. The static helpers turn a ClusterManager's markers into one string of sorted single-marker
 * titles plus a cluster count, which assertMarkers polls until it matches. marker finds a single
 * marker by its title, and clickInfoWindow shows that marker's window, reads its text and clicks
 * it. Started intents are read with nextStarted and dialogs with dialogText from the base class.
 */
package es.quavoria.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.clustering.ClusterManager;
import com.nostra13.universalimageloader.core.ImageLoader;

import es.quavoria.R;
import es.quavoria.helpers.PreferencesHelper;
import es.quavoria.ui.detail.PoiDetailActivity;
import es.quavoria.ui.grids.PoiGridActivity;

import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Business maps and search near me on the map, on the maps stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MapJobsTest extends BusinessTestSupport {

    /** Titles of the single markers; "#" once per cluster marker. */
    static String markers(ClusterManager<?> manager) {
        // The TreeSet sorts the titles and drops duplicates, so the string does not depend on
        // marker order. For example, two single markers and one cluster give "[A, B]#1".
        Set<String> titles = new TreeSet<String>();
        for (Marker m : manager.getMarkerCollection().getMarkers()) {
            titles.add(m.getTitle());
        }
        return titles + "#" + manager.getClusterMarkerCollection().getMarkers().size();
    }

    /** Waits, with the suite's time-out, until the map shows these markers (see markers). */
    public static void assertMarkers(String expected, ClusterManager<?> manager) throws Exception {
        try {
            // Polls until the whole string matches, titles and cluster count together.
            waitFor(() -> expected.equals(markers(manager)));
        } catch (AssertionError timedOut) {
            // If the wait ends with an AssertionError, comparing once more makes the failure show
            // the expected and actual strings instead of only a time-out.
            assertEquals(expected, markers(manager));
        }
    }

    /** Shows the marker's info window on the map and clicks it; returns the window's text. */
    static String clickInfoWindow(ViewGroup mapView, Marker marker) {
        marker.showInfoWindow();
        // The text is read before the click, while the window is still shown.
        String text = screenText(mapView);
        mapView.getChildAt(0).performClick();
        return text;
    }

    static Marker marker(ClusterManager<?> manager, String title) {
        for (Marker m : manager.getMarkerCollection().getMarkers()) {
            if (title.equals(m.getTitle())) {
                return m;
            }
        }
        // A missing title fails the test at once instead of returning null.
        throw new AssertionError("no marker " + title);
    }

    @Test
    public void homeMapClustersBusinessesFiltersThemAndOpensDetail() throws Exception {
        MainActivity main = home();
        shadowOf(main).clickMenuItem(R.id.action_map);
        final PoiMapActivity map = follow(main, PoiMapActivity.class);
        // pois is set once the businesses have loaded.
        waitFor(() -> map.pois != null);
        // nine businesses: the five in the centre make one cluster
        assertMarkers("[Apartamentos Ronda, Bodega Raimat, Fruites Pons, Hotel Segre]#1", map.poiClusterManager);

        ViewGroup mapView = (ViewGroup) map.getSupportFragmentManager().findFragmentById(R.id.map).getView();
        assertTrue(clickInfoWindow(mapView, marker(map.poiClusterManager, "Bodega Raimat")).contains("Bodega Raimat"));
        Intent detail = nextStarted();
        assertEquals(PoiDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail carries the business id "9".
        assertEquals("9", detail.getStringExtra("id"));

        shadowOf(map).clickMenuItem(R.id.action_filter);
        idle(1);
        // Idling once lets the filter dialog appear before it is read.
        AlertDialog filter = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialogText().contains("Alojamiento"));
        filter.findViewById(1).performClick(); // Comer y beber
        // Confirming with only that category leaves one single marker and one cluster.
        filter.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertMarkers("[Bodega Raimat]#1", map.poiClusterManager);

        shadowOf(map).clickMenuItem(R.id.action_filter);
        idle(1);
        filter = (AlertDialog) ShadowDialog.getLatestDialog();
        filter.findViewById(1).performClick();
        filter.findViewById(6).performClick(); // Servicios, where no business is filed
        filter.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Clicking view 1 again and choosing view 6 leaves nothing on the map.
        assertMarkers("[]#0", map.poiClusterManager);
    }

    @Test
    public void gridMapsShowTheGridsBusinessesAndOffers() throws Exception {
        MainActivity main = home();
        ((ViewGroup) ((ViewGroup) main.findViewById(R.id.categoriesLayout)).getChildAt(0)).getChildAt(1).performClick();
        final PoiGridActivity grid = follow(main, PoiGridActivity.class); // Alojamiento
        // The grid is ready once its adapter is set.
        waitFor(() -> grid.gridView.getAdapter() != null);
        shadowOf(grid).clickMenuItem(R.id.action_map);
        PoiMapActivity map = follow(grid, PoiMapActivity.class);
        // The grid's map shows only that grid's businesses, with no cluster.
        assertMarkers("[Apartamentos Ronda, Hotel Segre]#0", map.poiClusterManager);
        // the filter bar's own category: the businesses filed under Alojamiento itself
        shadowOf(map).clickMenuItem(R.id.action_filter);
        idle(2);
        // Picks the first cell of the category filter grid, then applies the filter.
        map.mCategoryFilterGridView.getChildAt(0).performClick();
        map.filterButton.performClick();
        assertMarkers("[Hotel Segre]#0", map.poiClusterManager);

        // The promotion button switches the grid to offers, so the map action then opens the
        // offers map.
        grid.findViewById(R.id.promotionButton).performClick();
        shadowOf(grid).clickMenuItem(R.id.action_map);
        PromotionMapActivity offers = follow(grid, PromotionMapActivity.class);
        assertMarkers("[Noche de hotel]#0", offers.clusterManager);
        ViewGroup mapView = (ViewGroup) offers.getSupportFragmentManager().findFragmentById(R.id.map).getView();
        assertTrue(clickInfoWindow(mapView, marker(offers.clusterManager, "Noche de hotel")).contains("Hotel Segre"));
        Intent detail = nextStarted();
        assertEquals("3", detail.getStringExtra("id"));
        // The offer detail carries both the business id and the promotion id.
        assertEquals("4", detail.getStringExtra("promotionId"));

        // an offer image already in memory shows at once and stays
        Marker offer = marker(offers.clusterManager, "Noche de hotel");
        offer.showInfoWindow();
        // The image view inside the shown info window.
        ImageView image = (ImageView) mapView.findViewById(R.id.image);
        Bitmap cached = Bitmap.createBitmap(2, 2, Bitmap.Config.RGB_565);
        // Stores a bitmap under the exact URI the loader bound to this image view, so the second
        // showInfoWindow finds it in the memory cache.
        ImageLoader.getInstance().getMemoryCache().put(ImageLoader.getInstance().getLoadingUriForView(image), cached);
        offer.showInfoWindow();
        // The == check confirms the view shows the cached object itself.
        assertTrue(image.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) image.getDrawable()).getBitmap() == cached);
    }

    @Test
    public void searchNearMeShowsMatchesFiltersThemAndOpensDetail() throws Exception {
        MainActivity main = home();
        ((EditText) main.menuFragment.getView().findViewById(R.id.searchText)).setText("hotel");
        // The map search uses the text typed into the menu fragment's search box.
        main.menuFragment.getView().findViewById(R.id.searchMapButton).performClick();
        final SearchMapActivity search = follow(main, SearchMapActivity.class);
        // mResult is set once the search has returned.
        waitFor(() -> search.mResult != null);
        // the hotel and its offer
        assertEquals(1, search.mResult.getPois().size());
        // The result holds exactly one business and one promotion.
        assertEquals(1, search.mResult.getPromotion().size());
        assertMarkers("[Hotel Segre, Noche de hotel]#0", search.clusterManager);

        shadowOf(search).clickMenuItem(R.id.action_filter);
        idle(2);
        // After these two toggles and the filter button, only the business marker remains.
        search.promoButton.performClick();
        search.placeButton.performClick();
        search.filterButton.performClick();
        assertMarkers("[Hotel Segre]#0", search.clusterManager);

        ViewGroup mapView = (ViewGroup) search.getSupportFragmentManager().findFragmentById(R.id.map).getView();
        assertTrue(clickInfoWindow(mapView, marker(search.clusterManager, "Hotel Segre")).contains("Hotel Segre"));
        Intent detail = nextStarted();
        assertEquals(PoiDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The business detail has id "3".
        assertEquals("3", detail.getStringExtra("id"));

        // the café's offer comes without a wallet flag
        ((EditText) main.menuFragment.getView().findViewById(R.id.searchText)).setText("caf");
        // A second search starts a new map activity, which follow picks up.
        main.menuFragment.getView().findViewById(R.id.searchMapButton).performClick();
        final SearchMapActivity cafe = follow(main, SearchMapActivity.class);
        assertMarkers("[2x1 en cafés, Café del Mercat]#0", cafe.clusterManager);
        mapView = (ViewGroup) cafe.getSupportFragmentManager().findFragmentById(R.id.map).getView();
        // The info window still shows the offer's title.
        assertTrue(clickInfoWindow(mapView, marker(cafe.clusterManager, "2x1 en cafés")).contains("2x1 en cafés"));
    }

    @Test
    public void offlineContentHasNoMap() throws Exception {
        MainActivity main = home();
        // The offline flag is set after the home is already open, just before the map action is
        // clicked.
        PreferencesHelper.setOfflineContent(main, true);
        shadowOf(main).clickMenuItem(R.id.action_map);
        idle(1);
        // The map action shows a dialog with the offline message instead of opening the map.
        assertTrue(dialogText().contains("Esta opción no está disponible en el modo sin conexión."));
        // No screen may be started.
        assertNull(nextStarted());
    }
}
