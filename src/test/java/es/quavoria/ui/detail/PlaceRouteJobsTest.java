/*
 * Walks the culture menu's places and routes screens against the stub city server and compares
 * what they show with the server's items.json. The places test starts at the places grid, opens
 * the first place that has videos and checks its three detail tabs and the video link. It then
 * goes back to the grid and checks the category filter. The route tests open the first route
 * through openFirstRoute. The error test stops the shared server there and starts it again on the
 * same port in a finally block, so that the next tests find it running.
 */
package es.quavoria.ui.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import es.quavoria.AppTestSupport;
import es.quavoria.R;
import es.quavoria.data.model.PlaceItem;
import es.quavoria.data.model.RoutePoi;
import es.quavoria.ui.WebFragmentActivity;
import es.quavoria.ui.fragments.CultureMenuJobsTest;
import es.quavoria.ui.fragments.grids.PlacesFragment;
import es.quavoria.ui.fragments.grids.RoutesFragment;

import java.io.File;
import java.lang.reflect.Field;
import java.net.URI;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.CityServer;

/** Places of interest and routes from the culture menu, each down to its detail screen. */
@RunWith(RobolectricTestRunner.class)
public class PlaceRouteJobsTest extends AppTestSupport {

    /**
     * Takes the name from the item's first translation by position, without looking at its
     * language.
     */
    private static String name(JsonObject item) {
        return item.getAsJsonArray("i18nTranslations").get(0).getAsJsonObject().get("name").getAsString();
    }

    /**
     * Idles the main looper after switching tabs so the page is in place before the pager's text
     * is read.
     */
    private static String tabText(PlaceDetailActivity detail, int tab) {
        detail.tabsPager.setCurrentItem(tab);
        shadowOf(Looper.getMainLooper()).idle();
        return screenText(detail.tabsPager);
    }

    @Test
    public void placesListOpensPlaceWithInfoEventsAndVideos() throws Exception {
        final PlacesFragment places = (PlacesFragment) CultureMenuJobsTest.openCulture(CultureMenuJobsTest.openNewsMenu(), "PUNINT", null);
        waitFor(() -> places.gridView.getAdapter() != null);
        // The grid must start unfiltered, with one row for each place in the server data.
        assertEquals(serverData("items.json").getAsJsonArray("places").size(), places.gridView.getAdapter().getCount());
        int withVideos = 0;
        // Finds the first place with at least one video; the test depends on items.json holding
        // such a place.
        while (places.mList.get(withVideos).getPlaceVideos().isEmpty()) {
            withVideos++;
        }
        PlaceItem place = places.mList.get(withVideos);
        // Builds the row through the adapter with no recycled view, so it exists even if the grid
        // has not laid it out; its click opens the place's detail.
        View row = places.gridView.getAdapter().getView(withVideos, null, places.gridView);
        assertTrue(screenText(row).contains(place.getI18nTranslations().get(0).getName()));
        row.performClick();

        final PlaceDetailActivity detail = follow(places.getActivity(), PlaceDetailActivity.class);
        // The tabs are filled after the screen opens, so this waits for both the pager and its
        // adapter.
        waitFor(() -> detail.tabsPager != null && detail.tabsPager.getAdapter() != null);
        assertEquals(3, detail.tabsPager.getAdapter().getCount());
        // Both sides are lower-cased, so the indicator's letter case does not affect the match.
        String tabs = screenText(detail.findViewById(R.id.tabsIndicator)).toLowerCase();
        for (int title : new int[] {R.string.info_tab_title, R.string.events_tab_title, R.string.videos_tab_title}) {
            assertTrue(tabs, tabs.contains(detail.getString(title).toLowerCase()));
        }
        String info = tabText(detail, 0);
        assertTrue(info, info.contains(place.getI18nTranslations().get(0).getName()) && info.contains(place.getI18nTranslations().get(0).getAddress()));
        // Every server event whose place_id is this place's id must appear on the events tab.
        // Events with a JSON null place_id are skipped before getAsString, and a place with no
        // events makes no assertion here.
        for (JsonElement e : serverData("items.json").getAsJsonArray("events")) {
            JsonElement placeId = e.getAsJsonObject().get("place_id");
            if (!placeId.isJsonNull() && placeId.getAsString().equals(place.getId())) {
                String events = tabText(detail, 1);
                assertTrue(events, events.contains(name(e.getAsJsonObject())));
            }
        }
        String title = place.getPlaceVideos().get(0).getI18nTranslations().get(0).getTitle();
        String videos = tabText(detail, 2);
        assertTrue(videos, videos.contains(title));

        // tabText has just shown the videos page, so its grid has children to click.
        GridView grid = (GridView) detail.tabsAdapter.getItem(2).getView().findViewById(R.id.gridView);
        grid.getChildAt(0).performClick();
        Intent web = shadowOf(detail.getApplication()).getNextStartedActivity();
        assertEquals(WebFragmentActivity.class.getName(), web.getComponent().getClassName());
        // The web screen gets the first video's first-translation URL in the url_param extra.
        assertEquals(place.getPlaceVideos().get(0).getI18nTranslations().get(0).getUrl(), web.getStringExtra("url_param"));

        // The filter keeps the places of the place categories ticked in its dialog
        final String category = place.getPlaceCategory().get(0).getCategory_place_id();
        // Opening the filter before the categories have loaded would test an empty dialog.
        waitFor(() -> places.mCategoryList != null && !places.mCategoryList.isEmpty());
        shadowOf(places.getActivity()).clickMenuItem(R.id.action_filter);
        shadowOf(Looper.getMainLooper()).idle();
        // The checkboxes are found by a view id equal to the category id, so category ids must
        // parse as integers.
        AlertDialog filter = (AlertDialog) ((DialogFragment) places.getFragmentManager().findFragmentByTag("filter_dialog")).getDialog();
        ((CheckBox) filter.findViewById(Integer.parseInt(category))).setChecked(true);
        filter.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Counts places from the serialized JSON whose text holds the exact category pair. A place
        // counts if any of its categories matches, and the quotes keep category "3" from matching
        // "13".
        int kept = 0;
        for (JsonElement e : serverData("items.json").getAsJsonArray("places")) {
            kept += e.toString().contains("\"category_place_id\":\"" + category + "\"") ? 1 : 0;
        }
        // mList still holds every place after filtering, so this proves the filter dropped at
        // least one.
        assertTrue(kept < places.mList.size());
        assertEquals(kept, places.gridView.getAdapter().getCount());
    }

    /**
     * Reads a private field declared on the object's own class only, not on its superclasses. A
     * wrong T fails with ClassCastException at the caller.
     */
    @SuppressWarnings("unchecked")
    private static <T> T field(Object owner, String name) throws Exception {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(owner);
    }

    /** The name of the poi or place a route point stands for, from the server's data. */
    private static String pointName(RoutePoi point) throws Exception {
        // A point with a poi id stands for a poi and is looked up in "pois"; otherwise its place
        // id is looked up in "places".
        boolean poi = point.getPoiId() != null;
        for (JsonElement e : serverData("items.json").getAsJsonArray(poi ? "pois" : "places")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(poi ? point.getPoiId() : point.getPlaceId())) {
                return name(e.getAsJsonObject());
            }
        }
        throw new AssertionError("no item for point " + point.getId());
    }

    /**
     * With serverUp false, the server stops after the routes list has loaded and before the click,
     * so only the detail screen's requests fail.
     */
    private static RouteDetailActivity openFirstRoute(boolean serverUp) throws Exception {
        final RoutesFragment routes = (RoutesFragment) CultureMenuJobsTest.openCulture(CultureMenuJobsTest.openNewsMenu(), "RUTAS", null);
        // Waits for laid-out children, since the click below uses getChildAt(0).
        waitFor(() -> routes.gridView.getChildCount() > 0);
        assertEquals(serverData("items.json").getAsJsonArray("routes").size(), routes.gridView.getAdapter().getCount());
        if (!serverUp) {
            server.stop();
        }
        routes.gridView.getChildAt(0).performClick();
        return follow(routes.getActivity(), RouteDetailActivity.class);
    }

    @Test
    public void routeShowsItsPointsAndPathAndIsWalkedPointByPoint() throws Exception {
        final RouteDetailActivity detail = openFirstRoute(true);
        // The test watches this same list object, so the wait ends only if the map adds to it in
        // place.
        final List<Polyline> paths = field(detail.mapa, "polylines");
        waitFor(() -> !paths.isEmpty());
        String summary = screenText(detail.routeInfoLayout);
        String name = detail.route.getI18nTranslations().get(0).getName();
        assertTrue(summary, summary.contains(name) && summary.contains(detail.route.getI18nTranslations().get(0).getText()));

        // One marker per point in the route's order, from the start icon to the end icon, and the path through them
        List<RoutePoi> points = detail.route.getRoutePoi();
        List<Marker> markers = field(detail.mapa, "markers");
        List<LatLng> path = field(paths.get(0), "points");
        assertEquals(1, paths.size());
        assertEquals(points.size(), markers.size());
        assertEquals(points.size(), path.size());
        // Point i must have order i+1, so points come sorted from 1. Its marker must sit at its
        // position, and path vertex i must match that marker within 1e-6 degrees.
        for (int i = 0; i < points.size(); i++) {
            assertEquals(String.valueOf(i + 1), points.get(i).getOrder());
            assertEquals(points.get(i).getPosition(), markers.get(i).getPosition());
            assertEquals(markers.get(i).getPosition().latitude, path.get(i).latitude, 1e-6);
            assertEquals(markers.get(i).getPosition().longitude, path.get(i).longitude, 1e-6);
        }
        // The icon's resource id is read through two reflective steps, from the marker to its icon
        // and then to resourceId.
        assertEquals(R.drawable.ic_inicio_ruta, (int) field(field(markers.get(0), "icon"), "resourceId"));
        assertEquals(R.drawable.ic_fin_ruta, (int) field(field(markers.get(points.size() - 1), "icon"), "resourceId"));

        // start -> next -> previous, each showing its point's title
        detail.findViewById(R.id.startRouteButton).performClick();
        // The title is waited for rather than read at once, and each point's expected title comes
        // from the server data through pointName.
        waitFor(() -> pointName(points.get(0)).equals(detail.routePoiTitle.getText().toString()));
        assertEquals(View.VISIBLE, detail.poiDetailLayout.getVisibility());
        detail.nextButton.performClick();
        waitFor(() -> pointName(points.get(1)).equals(detail.routePoiTitle.getText().toString()));
        assertTrue(detail.routePosition.getText().toString().endsWith(" 2"));
        detail.prevButton.performClick();
        waitFor(() -> pointName(points.get(0)).equals(detail.routePoiTitle.getText().toString()));

        // After prev, the current point is the first one, so more info opens that point's poi or
        // place detail with its id.
        detail.moreInfoButton.performClick();
        Intent more = shadowOf(detail).getNextStartedActivity();
        boolean poi = points.get(0).getPoiId() != null;
        assertEquals((poi ? PoiDetailActivity.class : PlaceDetailActivity.class).getName(), more.getComponent().getClassName());
        assertEquals(poi ? points.get(0).getPoiId() : points.get(0).getPlaceId(), more.getStringExtra("id"));
    }

    @Test
    public void routeWithoutItsServersShowsTheErrorMessage() throws Exception {
        // The port is kept so the restarted server answers at the same base URL.
        int port = URI.create(server.baseUrl()).getPort();
        try {
            final RouteDetailActivity detail = openFirstRoute(false);
            // String.valueOf turns a missing toast into "null" instead of throwing, so the wait
            // simply keeps polling.
            waitFor(() -> detail.getString(R.string.route_error_msg).equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
            assertEquals(0, ((android.widget.TextView) detail.findViewById(R.id.routeNameText)).length());
        } finally {
            server = CityServer.start(port, new File("stubs/server/data"));
        }
    }
}
