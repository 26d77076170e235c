/*
 * Drives the nearby-push feature end to end under Robolectric: each test opens the push settings
 * from the home screen, lets the app start its location service, and reads what the service posts.
 * The helpers share the application shadow, which records the activities and services the app asks
 * to start or stop, and each read of that record consumes one entry. The first test follows a
 * notification tap into the map and then into an event's detail. The second advances the main
 * looper's clock to drive the 30-minute polling. The third checks that the background toggle
 * refuses to work while location is off.
 */
package es.quavoria.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.view.menu.ActionMenuItemView;
import android.view.ViewGroup;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import es.quavoria.R;
import es.quavoria.helpers.PreferencesHelper;
import es.quavoria.services.NotificationLocIntentService;
import es.quavoria.ui.detail.EventDetailActivity;
import es.quavoria.ui.fragments.ConfigFragment;
import es.quavoria.ui.fragments.MenuTestSupport;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;

/** Nearby-push settings (menu 5), the location service's notification, its map and an item's detail. */
@RunWith(RobolectricTestRunner.class)
public class NearbyPushJobsTest extends MenuTestSupport {

    /**
     * The shadow of the test application keeps the queues of started activities, started services
     * and stopped services that the tests read.
     */
    private static ShadowApplication app() {
        return shadowOf(RuntimeEnvironment.getApplication());
    }

    private static LocationManager locations() {
        return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    }

    private static NotificationManager notifications() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** Menu 5, then the push settings button: the screen the app starts. */
    private static ActivityController<ConfigurePushActivity> openPushSettings() {
        MainActivity main = home();
        clickGroup(main, 5);
        ConfigFragment config = content(main);
        config.pushButton.performClick();
        // getNextStartedActivity removes the intent it returns, so a later call sees only starts
        // made after this one.
        Intent next = app().getNextStartedActivity();
        assertEquals(ConfigurePushActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(ConfigurePushActivity.class, next).setup();
    }

    /** The system runs the service the app asked for. */
    private static ServiceController<NotificationLocIntentService> runStartedService() {
        Intent start = app().getNextStartedService();
        assertEquals(NotificationLocIntentService.class.getName(), start.getComponent().getClassName());
        // Robolectric does not run services by itself, so the test builds the service from the
        // recorded intent and delivers one start command with flags 0 and start id 1.
        return Robolectric.buildService(NotificationLocIntentService.class, start).create().startCommand(0, 1);
    }

    /** The text of the notification the service posts. */
    private static String notificationText() throws Exception {
        // The service posts from its own thread, so the test polls until at least one notification
        // exists before reading it.
        waitFor(() -> shadowOf(notifications()).getAllNotifications().size() > 0);
        // String.valueOf turns a missing content text into the string "null", so the caller's
        // equality check fails instead of throwing.
        return String.valueOf(shadowOf(shadowOf(notifications()).getAllNotifications().get(0)).getContentText());
    }

    private static Marker concert(NotificationsMapActivity map) {
        // Only individual markers appear in this collection; items merged into a cluster are not
        // found here.
        for (Marker marker : map.clusterManager.getMarkerCollection().getMarkers()) {
            if ("Concierto en la Seu Vella".equals(marker.getTitle())) {
                return marker;
            }
        }
        // Null means the concert is still hidden in a cluster or has not been rendered yet;
        // waitFor retries until it appears.
        return null;
    }

    @Test
    public void pushSettingsStartTheServiceWhoseNotificationOpensTheMapAndItsItems() throws Exception {
        ActivityController<ConfigurePushActivity> settings = openPushSettings();
        ConfigurePushActivity push = settings.get();
        ActionMenuItemView info = find(push.getWindow().getDecorView(), ActionMenuItemView.class);
        assertTrue(text(dialogAfter(info::performClick)).contains(push.getString(R.string.push_info)));
        push.distancePushSeekBar.setProgress(5);
        // The label reads 2,5 km while the preference stored below is 2495, so the screen shows a
        // rounded form of the stored distance.
        assertTrue(screenText(push.getWindow().getDecorView()).contains("Avisos cercanos 2,5 km"));
        push.placesButton.performClick();
        push.backgroundButton.performClick();
        assertTrue(screenText(push.getWindow().getDecorView()).contains("Avisos de lugares: desactivados"));
        // The screen is taken through pause, stop and destroy before the preference is read, as
        // happens when the user leaves the settings.
        settings.pause().stop().destroy();
        assertEquals(2495, PreferencesHelper.getPushDistance(push));

        // Around Lleida's centre, 2.5 km hold 3 events, 4 offers and 4 jobs (places are switched off)
        runStartedService();
        assertEquals("Hay 11 novedades cerca de ti.", notificationText());

        // Sending the notification's PendingIntent acts as the user's tap, and the activity it
        // starts is queued in the shadow application.
        shadowOf(notifications()).getAllNotifications().get(0).contentIntent.send();
        Intent tapped = app().getNextStartedActivity();
        final NotificationsMapActivity map = Robolectric.buildActivity(NotificationsMapActivity.class, tapped).setup().get();
        // The items of Lleida make one cluster at the map's zoom; the user zooms in on the Seu Vella
        map.mapa.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(41.6186, 0.6264), 18));
        waitFor(() -> concert(map) != null);
        Marker concert = concert(map);
        concert.showInfoWindow();
        ViewGroup window = (ViewGroup) map.getSupportFragmentManager().findFragmentById(R.id.map).getView();
        assertTrue(screenText(window).contains("Concierto en la Seu Vella"));
        // A click on the first child of the map fragment's view acts as a tap on the open info
        // window, which starts the event's detail.
        window.getChildAt(0).performClick();
        Intent detail = app().getNextStartedActivity();
        assertEquals(EventDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1", detail.getStringExtra("id"));

        // The next start of the app starts the service again, at the last known position (Lleida's centre)
        home();
        Intent again = app().getNextStartedService();
        assertEquals(NotificationLocIntentService.class.getName(), again.getComponent().getClassName());
        assertEquals("41.6176", again.getStringExtra("lat"));
    }

    @Test
    public void serviceAsksEvery30MinutesWhereTheDeviceIsUntilTheToggleStopsIt() throws Exception {
        // Enabling background pushes before the home screen opens makes the home screen start the
        // service at once.
        PreferencesHelper.setPushBackgroundEnabled(RuntimeEnvironment.getApplication(), true);
        home();
        ServiceController<NotificationLocIntentService> service = runStartedService();
        assertEquals("Hay 6 novedades cerca de ti.", notificationText());
        // the first poll, on its own thread, asks again in 30 minutes after its notification
        waitFor(() -> shadowOf(Looper.getMainLooper()).getLastScheduledTaskTime().toMillis()
                >= SystemClock.uptimeMillis() + 29 * 60 * 1000L);

        // The device moves to the Raimat winery, 10 km away: the next poll finds its offer only
        Location raimat = new Location(LocationManager.GPS_PROVIDER);
        raimat.setLatitude(41.6636);
        raimat.setLongitude(0.5117);
        // The simulated fix reaches the listeners registered for the GPS provider, so the next
        // poll uses the winery's position.
        shadowOf(locations()).simulateLocation(raimat);
        // notificationText returns the first notification once any exists, so the old one is
        // cleared to make it wait for the new poll's notification.
        notifications().cancelAll();
        // Advancing the main looper by 30 minutes runs the poll that was scheduled after the first
        // notification.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(30));
        assertEquals("Hay 1 novedades cerca de ti.", notificationText());

        // Switched off in the settings, the service the app started stops and asks no more
        openPushSettings().get().backgroundButton.performClick();
        Intent stop = app().getNextStoppedService();
        assertEquals(NotificationLocIntentService.class.getName(), stop.getComponent().getClassName());
        // Robolectric only records the stop request, so the test destroys the service itself and
        // keeps the instance to check its listener.
        NotificationLocIntentService stopped = service.destroy().get();
        notifications().cancelAll();
        // Thirty-one minutes is past the 30-minute period, so a poll still scheduled would have
        // posted by now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(31));
        assertTrue(shadowOf(notifications()).getAllNotifications().isEmpty());
        assertFalse(shadowOf(locations()).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).contains(stopped.listener));
    }

    @Test
    public void withLocationOffTheBackgroundToggleWarnsAndStartsNothing() throws Exception {
        ConfigurePushActivity push = openPushSettings().get();
        // The user switches the location off while the screen is open
        shadowOf(locations()).setLocationEnabled(false);
        assertEquals(push.getString(R.string.location_disabled), toastAfter(push.backgroundButton::performClick));
        assertFalse(PreferencesHelper.isPushBackgroundEnabled(push));
        assertNull(app().getNextStartedService());
        // A newly opened settings screen disables the toggle while location stays off.
        assertFalse(openPushSettings().get().backgroundButton.isEnabled());
    }
}
