/*
 * Robolectric tests of the events screen, reached through CultureMenuJobsTest's news menu and
 * culture helpers. They cover the grid's two orders (by distance and by start date), the markers
 * on the map, and one event's detail activity with favourite, share and directions. Orderings are
 * checked pair by pair against the stub server's events instead of fixed names.
 */
package es.quavoria.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.location.Location;
import android.os.Looper;
import android.widget.Adapter;

import com.google.android.gms.maps.model.LatLng;

import es.quavoria.AppTestSupport;
import es.quavoria.R;
import es.quavoria.data.model.EventItem;
import es.quavoria.helpers.DataHelper;
import es.quavoria.helpers.LocationHelper;
import es.quavoria.ui.detail.EventDetailActivity;
import es.quavoria.ui.fragments.grids.EventsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Events from the culture menu: the list and its two orders, the map, and one event's detail. */
@RunWith(RobolectricTestRunner.class)
public class EventJobsTest extends AppTestSupport {

    /**
     * Straight-line distance in metres from the location LocationHelper last reported to the
     * event; Location.distanceBetween writes the result into d[0].
     */
    private static float metresFromMe(EventItem e) {
        LatLng me = LocationHelper.getLastLatLng();
        float[] d = new float[1];
        Location.distanceBetween(me.latitude, me.longitude, e.getPosition().latitude, e.getPosition().longitude, d);
        return d[0];
    }

    @Test
    public void eventsListSortsByDistanceAndDateAndShowOnTheMap() throws Exception {
        MenuNewsFragment news = CultureMenuJobsTest.openNewsMenu();
        final EventsFragment events = (EventsFragment) CultureMenuJobsTest.openCulture(news, "EVENTO", null);
        waitFor(() -> events.gridView.getAdapter() != null);
        int count = serverData("items.json").getAsJsonArray("events").size();
        Adapter grid = events.gridView.getAdapter();
        assertEquals(count, grid.getCount());
        // Adjacent pairs must not grow closer, so equal distances pass.
        for (int i = 1; i < count; i++) {
            assertTrue("nearest first", metresFromMe((EventItem) grid.getItem(i - 1)) <= metresFromMe((EventItem) grid.getItem(i)));
        }
        String first = ((EventItem) grid.getItem(0)).getI18nTranslations().get(0).getName();
        assertTrue(screenText(events.gridView).contains(first));

        events.eventDateButton.performClick();
        // The adapter is read again after the tap, so the check sees the list as the date button
        // left it.
        grid = events.gridView.getAdapter();
        for (int i = 1; i < count; i++) {
            // Start dates are compared as strings, which matches date order for the year-month-day
            // strings the detail test slices.
            assertTrue("soonest first", ((EventItem) grid.getItem(i - 1)).getDate_ini().compareTo(((EventItem) grid.getItem(i)).getDate_ini()) <= 0);
        }
        // The stub data must make the nearest event differ from the soonest one, or switching
        // order could not be told apart.
        assertFalse("the orders differ", first.equals(((EventItem) grid.getItem(0)).getI18nTranslations().get(0).getName()));
        events.eventDistanceButton.performClick();
        // Switching back to distance must restore the same first event.
        assertEquals(first, ((EventItem) events.gridView.getAdapter().getItem(0)).getI18nTranslations().get(0).getName());

        shadowOf(events.getActivity()).clickMenuItem(R.id.action_map);
        shadowOf(Looper.getMainLooper()).idle();
        final MapClusterFragment map = (MapClusterFragment) events.getActivity().getSupportFragmentManager()
                .findFragmentById(R.id.content_frame);
        // Markers are added asynchronously; the test waits until there is one per event.
        waitFor(() -> map.clusterManager.getMarkerCollection().getMarkers().size() == count);
    }

    @Test
    public void eventDetailStoresFavouriteSharesAndSendsGoTo() throws Exception {
        MenuNewsFragment news = CultureMenuJobsTest.openNewsMenu();
        final EventsFragment events = (EventsFragment) CultureMenuJobsTest.openCulture(news, "EVENTO", null);
        waitFor(() -> events.gridView.getChildCount() > 0);
        EventItem item = (EventItem) events.gridView.getAdapter().getItem(0);
        events.gridView.getChildAt(0).performClick();
        // follow builds the activity from the intent started by the grid click.
        final EventDetailActivity detail = follow(events.getActivity(), EventDetailActivity.class);
        // nameText is set only once the detail screen has been built.
        waitFor(() -> detail.nameText != null);

        String screen = screenText(detail.getWindow().getDecorView());
        assertTrue(screen, screen.contains(item.getI18nTranslations().get(0).getName()));
        assertTrue(screen, screen.contains(item.getI18nTranslations().get(0).getAddress()));
        // Takes characters 8–9 then 5–6 of the start date, so a year-month-day string gives the
        // shown day/month.
        assertTrue(screen, screen.contains(item.getDate_ini().substring(8, 10) + "/" + item.getDate_ini().substring(5, 7)));

        // The event is not a favourite before the tap; afterwards the stored flag and the button's
        // selected state must both be set.
        assertFalse(DataHelper.isFavorite(detail, item.getId(), 4));
        detail.favButton.performClick();
        assertTrue(DataHelper.isFavorite(detail, item.getId(), 4));
        assertTrue(detail.favButton.isSelected());

        shadowOf(detail).clickMenuItem(R.id.action_share);
        Intent share = shadowOf(detail.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // The chooser wraps the real share intent in EXTRA_INTENT, and its text must carry the
        // event name and share URL.
        String text = ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains(item.getI18nTranslations().get(0).getName()) && text.contains(item.getShare_url()));

        shadowOf(detail).clickMenuItem(R.id.action_goto);
        Intent go = shadowOf(detail.getApplication()).getNextStartedActivity();
        // The directions intent's data must end with daddr= followed by the event's latitude and
        // longitude, comma-separated.
        assertTrue(go.getDataString(), go.getDataString().endsWith("daddr=" + item.getLocation_latitude() + "," + item.getLocation_longitude()));
    }
}
