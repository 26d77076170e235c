/*
 * Checks the city guide's list screens, each shown inside MainActivity by showInMain, against the
 * lists in items.json, using each item's Spanish translation. Order is checked three ways: nearest
 * first, measured from LocationHelper's last position; shortest listed distance first; and largest
 * population first. A go-to is checked by the "&daddr=lat,lng" ending of the started intent's
 * data. A call is checked by accepting the confirmation and reading the dialed number through
 * acceptCall.
 */
package es.quavoria.ui.fragments;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.location.Location;
import android.text.Html;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import es.quavoria.R;
import es.quavoria.helpers.LocationHelper;
import es.quavoria.ui.MainActivity;
import es.quavoria.ui.detail.WorkDetailActivity;
import es.quavoria.ui.fragments.grids.AccesibilityFragment;
import es.quavoria.ui.fragments.grids.DistancesFragment;
import es.quavoria.ui.fragments.grids.PoblationFragment;
import es.quavoria.ui.fragments.grids.TaxisFragment;
import es.quavoria.ui.fragments.grids.TravelWorkFragment;
import es.quavoria.ui.fragments.grids.WorkFragment;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Taxis, job offers, travel and work, accessibility, distances, city info and towns. */
@RunWith(RobolectricTestRunner.class)
public class CityGuideListsJobsTest extends ContentScreensSupport {

    @Test
    public void taxiStopsSendGoToAndCompaniesCall() throws Exception {
        TaxisFragment taxis = showInMain(new TaxisFragment());
        // Row i must name the i-th nearest stop, and there is one row for each stop.
        List<JsonObject> stops = nearestFirst(items("stoptaxis"));
        List<String> rows = texts(taxis.stopsGridView);
        assertEquals(stops.size(), rows.size());
        for (int i = 0; i < stops.size(); i++) {
            assertTrue(rows.get(i), rows.get(i).contains(es(stops.get(i)).get("name").getAsString()));
        }
        row(taxis.stopsGridView, es(stops.get(0)).get("name").getAsString()).performClick();
        assertTrue(nextStarted().getDataString().endsWith(daddr(stops.get(0))));

        // The companies button swaps which grid is visible.
        taxis.companysTaxiButton.performClick();
        assertEquals(View.VISIBLE, taxis.companysGridView.getVisibility());
        assertEquals(View.GONE, taxis.stopsGridView.getVisibility());
        // The map menu item shows taxis_noloc_msg as a toast on this screen.
        shadowOf(taxis.getActivity()).clickMenuItem(R.id.action_map);
        assertEquals(taxis.getString(R.string.taxis_noloc_msg), ShadowToast.getTextOfLatestToast());
        // Uses the second company and clicks the call button inside its row, not the row itself.
        JsonObject company = items("companytaxis").get(1);
        row(taxis.companysGridView, es(company).get("name").getAsString()).findViewById(R.id.callButton).performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals(company.get("phone").getAsString(), acceptCall());
    }

    @Test
    public void aListLeftBeforeItsAnswerComesTakesItQuietly() throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        WorkFragment work = new WorkFragment();
        main.get().switchContent(work, "WorkFragment");
        main.get().getSupportFragmentManager().executePendingTransactions(); // the list starts loading
        // Destroys the activity while the list's request is still pending.
        main.pause().stop().destroy(); // the user turns the device: this screen is gone
        // There is no assertion: the test passes if the late answer arrives without anything
        // throwing.
        waitForTasks(); // its answer reaches a screen that is gone
    }

    @Test
    public void jobOffersListTheCityJobsAndTheDetailCallsMailsAndSendsGoTo() throws Exception {
        WorkFragment work = showInMain(new WorkFragment());
        List<String> rows = texts(work.gridView);
        JsonObject offer = null;
        for (JsonObject o : items("empleos")) {
            String title = es(o).get("title").getAsString();
            boolean travel = o.get("type_travelwork").getAsBoolean();
            // Each offer must be listed exactly when it is not a travel offer; the first such
            // offer is kept for the detail checks.
            assertEquals(title, !travel, String.join("\n", rows).contains(title));
            if (!travel && offer == null) {
                offer = o;
            }
        }
        String title = es(offer).get("title").getAsString();
        row(work.gridView, title).performClick();
        // Robolectric does not launch the detail screen itself, so it is built from the recorded
        // intent.
        WorkDetailActivity detail = Robolectric.buildActivity(WorkDetailActivity.class, nextStarted()).setup().get();
        assertTrue(screenText(detail.getWindow().getDecorView()).contains(title));

        detail.phoneButton.performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals(offer.get("telefono").getAsString(), acceptCall());

        detail.mailButton.performClick();
        // The started intent wraps the mail intent in EXTRA_INTENT, as a chooser does, and the
        // recipient is read from the inner intent.
        Intent mail = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertArrayEquals(new String[] {offer.get("email").getAsString()}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));

        shadowOf(detail).clickMenuItem(R.id.action_goto);
        // The go-to target is the offer's poi, found through poi_id, not the offer itself.
        JsonObject poi = byId(items("pois"), offer.get("poi_id").getAsString());
        assertTrue(nextStarted().getDataString().endsWith(daddr(poi)));
    }

    @Test
    public void travelAndWorkListsOnlyTheTravelOffers() throws Exception {
        TravelWorkFragment travel = showInMain(new TravelWorkFragment());
        String rows = String.join("\n", texts(travel.gridView));
        for (JsonObject o : items("empleos")) {
            String title = es(o).get("title").getAsString();
            // The inverse of the work list: an offer is listed exactly when type_travelwork is
            // true.
            assertEquals(title, o.get("type_travelwork").getAsBoolean(), rows.contains(title));
        }
    }

    @Test
    public void accessibilityPointsAreListedNearestFirstAndSendGoTo() throws Exception {
        AccesibilityFragment access = showInMain(new AccesibilityFragment());
        List<JsonObject> points = nearestFirst(items("accesibilidadeslist"));
        List<String> rows = texts(access.gridView);
        // Only the order is checked here, not the row count; the farthest point is then clicked.
        for (int i = 0; i < points.size(); i++) {
            assertTrue(rows.get(i), rows.get(i).contains(es(points.get(i)).get("name").getAsString()));
        }
        JsonObject far = points.get(points.size() - 1);
        row(access.gridView, es(far).get("name").getAsString()).performClick();
        assertTrue(nextStarted().getDataString().endsWith(daddr(far)));
    }

    @Test
    public void distancesAreListedShortestFirst() throws Exception {
        DistancesFragment distances = showInMain(new DistancesFragment());
        List<JsonObject> places = items("distance");
        places.sort(Comparator.comparingDouble(p -> p.get("distance").getAsDouble()));
        List<String> rows = texts(distances.gridView);
        assertEquals(places.size(), rows.size());
        for (int i = 0; i < places.size(); i++) {
            JsonObject p = places.get(i);
            // Rows must start with "name - (" followed by the server's own distance text, for
            // example "Port - (12" for a distance of 12.
            assertTrue(rows.get(i), rows.get(i).startsWith(es(p).get("name").getAsString() + " - (" + p.get("distance").getAsString()));
        }
    }

    @Test
    public void cityInfoShowsTheCityText() throws Exception {
        InfoCityFragment info = showInMain(new InfoCityFragment());
        JsonObject city = serverData("city.json").getAsJsonArray("infocity").get(0).getAsJsonObject();
        // The server text is HTML, so it is rendered and trimmed before matching; the wait covers
        // its late arrival.
        String text = Html.fromHtml(es(city).get("text").getAsString()).toString().trim();
        waitFor(() -> screenText(info.getView()).contains(text));
    }

    @Test
    public void townsAreListedLargestFirstWithBarsToScale() throws Exception {
        PoblationFragment towns = showInMain(new PoblationFragment());
        List<JsonObject> all = items("poblation");
        // The lambda parameter is typed explicitly because Java cannot infer it through the
        // chained reversed() call.
        all.sort(Comparator.comparingDouble((JsonObject p) -> p.get("population").getAsDouble()).reversed());
        List<View> rows = rows(towns.gridView);
        assertEquals(all.size(), rows.size());
        int[] bars = new int[rows.size()];
        for (int i = 0; i < rows.size(); i++) {
            assertTrue(screenText(rows.get(i)).startsWith(es(all.get(i)).get("title").getAsString() + " - ("));
            bars[i] = rows.get(i).findViewById(R.id.poblationLayout).getLayoutParams().width;
        }
        // The scale is the bar pixels per inhabitant of the largest town. For example, 400 px for
        // 20000 people gives 0.02, so a town of 5000 needs a bar of 100 ± 1 px. The check that the
        // first bar is wider than 100 px keeps that one-pixel tolerance small.
        double scale = bars[0] / all.get(0).get("population").getAsDouble();
        assertTrue(bars[0] > 100);
        for (int i = 1; i < bars.length; i++) {
            assertEquals(scale * all.get(i).get("population").getAsDouble(), bars[i], 1);
        }
    }

    /**
     * Returns a new mutable list, so callers can sort it in place.
     */
    private static List<JsonObject> items(String list) throws Exception {
        List<JsonObject> items = new ArrayList<JsonObject>();
        for (JsonElement e : serverData("items.json").getAsJsonArray(list)) {
            items.add(e.getAsJsonObject());
        }
        return items;
    }

    /**
     * Fails the test when no item has the id.
     */
    private static JsonObject byId(List<JsonObject> items, String id) {
        for (JsonObject item : items) {
            if (id.equals(item.get("id").getAsString())) {
                return item;
            }
        }
        throw new AssertionError("no item " + id);
    }

    /**
     * Sorts the given list in place by straight-line metres from the last known position and
     * returns that same list.
     */
    private static List<JsonObject> nearestFirst(List<JsonObject> items) {
        final LatLng me = LocationHelper.getLastLatLng();
        items.sort(Comparator.comparingDouble(item -> {
            float[] metres = new float[1];
            Location.distanceBetween(me.latitude, me.longitude, item.get("location_latitude").getAsDouble(),
                    item.get("location_longitude").getAsDouble(), metres);
            return metres[0];
        }));
        return items;
    }

    /**
     * Coordinates go through Double, so text like "40.50" becomes "40.5" before it is matched
     * against the intent's data.
     */
    private static String daddr(JsonObject item) {
        return "&daddr=" + Double.valueOf(item.get("location_latitude").getAsString()) + ","
                + Double.valueOf(item.get("location_longitude").getAsString());
    }
}
