/*
 * Runs the app under Robolectric against the stub city server started by AppTestSupport. It checks
 * the single device registration from the splash and a push broadcast that GcmIntentService turns
 * into a notification opening MainActivity. It also checks the wallet credits for opening and
 * using the app while a user is logged in, and the analytics hits. Wallet checks read the balance
 * from the server before and after each event.
 */
package es.quavoria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.analytics.GoogleAnalytics;

import es.quavoria.data.model.RegistResponse;
import es.quavoria.helpers.IntentHelper;
import es.quavoria.helpers.PreferencesHelper;
import es.quavoria.helpers.SendDataHelper;
import es.quavoria.notifications.GcmIntentService;
import es.quavoria.ui.MainActivity;
import es.quavoria.ui.SplashActivity;
import es.quavoria.ui.WebFragmentActivity;
import es.quavoria.ui.detail.PoiDetailActivity;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Push registration and messages, wallet events while the app is used, analytics hits. */
@RunWith(RobolectricTestRunner.class)
public class PushEventsAnalyticsTest extends AppTestSupport {

    static QuavoRiaApplication app() {
        return (QuavoRiaApplication) RuntimeEnvironment.getApplication();
    }

    /**
     * Advances the main looper clock and runs what becomes due, so delayed main-thread posts fire
     * without real waiting. Background AsyncTasks still need waitFor or waitForTasks.
     */
    static void idle(long millis) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Logs in on the server as the login screen does, keeping the user it answers. */
    static String logIn(String email, String password) {
        RegistResponse login = SendDataHelper.loginUser(app(), password, email);
        // Storing both the user and the login flag is what later wallet checks depend on. Without
        // them no credit is sent, as noWalletEventsWithoutALoggedUser shows.
        PreferencesHelper.setUserLogged(app(), login.getUser());
        PreferencesHelper.setUserLogin(app(), true);
        return login.getUser().getId();
    }

    /**
     * assertEquals on BigDecimal also compares scale, so expected sums are built by adding
     * two-decimal amounts. For example, 3.00 plus 0.50 gives 3.50, which matches a server value of
     * "3.50".
     */
    static BigDecimal balance(String userId) {
        return new BigDecimal(server.balance(userId));
    }

    @Test
    public void splashRegistersTheDeviceOnceAndTheServerKeepsIt() throws Exception {
        final SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        final android.content.SharedPreferences gcm = app().getSharedPreferences("SplashActivity", Context.MODE_PRIVATE);
        // The test waits for both the stored registration id and the finishing splash before
        // asking the server, since registration does not complete synchronously.
        waitFor(() -> !gcm.getString("registration_id", "").isEmpty() && splash.isFinishing());
        String regId = gcm.getString("registration_id", "");
        assertTrue(server.devices().contains(regId));

        // A second splash finds the id already stored, and the server must still hold exactly one
        // device.
        final SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> again.isFinishing());
        assertEquals("registered once", 1, server.devices().size());
    }

    @Test
    public void pushMessageBecomesANotificationThatOpensTheHome() throws Exception {
        Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE").addCategory(app().getPackageName())
                .putExtra("Notice", "Hoy, mercado en la plaza");
        app().sendBroadcast(push);
        idle(100);
        // Robolectric does not run a started service by itself, so the test takes the intent the
        // receiver started and calls handleIntent directly.
        Intent work = shadowOf(app()).getNextStartedService();
        assertEquals(GcmIntentService.class.getName(), work.getComponent().getClassName());
        Robolectric.buildIntentService(GcmIntentService.class, work).create().handleIntent();

        NotificationManager nm = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(nm).getNotification(GcmIntentService.NOTIFICATION_ID);
        assertEquals("Hoy, mercado en la plaza", shadowOf(shown).getContentText().toString());
        assertEquals(app().getAppName(), shadowOf(shown).getContentTitle().toString());
        Intent open = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
    }

    @Test
    public void openAppEventCreditsTheLoggedUserAtStart() throws Exception {
        String user = logIn("ana@example.com", "secret1");
        BigDecimal before = balance(user);
        // Re-running onCreate with a user now logged in replays the application start, which must
        // credit exactly 0.50.
        app().onCreate();
        waitFor(() -> balance(user).compareTo(before) > 0);
        assertEquals(before.add(new BigDecimal("0.50")), balance(user));
        waitFor(() -> new BigDecimal(PreferencesHelper.getUserLogged(app()).getBalance()).compareTo(before) > 0);
    }

    @Test
    public void timeUsedEventsRunWhileTheAppIsInFront() throws Exception {
        String user = logIn("bruno@example.com", "secret2");
        BigDecimal before = balance(user);
        Robolectric.buildActivity(MainActivity.class).setup();
        // lastSessionEventTime becomes non-zero once the first usage event has been sent and
        // credited 0.10.
        waitFor(() -> app().lastSessionEventTime != 0);
        assertEquals(before.add(new BigDecimal("0.10")), balance(user));
        assertTrue(app().isSessionEventRunning());

        // The session measures the minute on the wall clock: let one pass
        idle(10000);
        // Ten seconds of looper time is less than a minute on the wall clock since the last event,
        // so no new credit may appear yet.
        waitForTasks();
        assertEquals(before.add(new BigDecimal("0.10")), balance(user));
        // Moving the last event 60000 ms into the past makes a minute look elapsed without
        // sleeping. The wait ends when the next event stores a new time.
        final long aMinuteAgo = app().lastSessionEventTime -= 60000;
        idle(10000);
        waitFor(() -> app().lastSessionEventTime != aMinuteAgo);
        assertEquals("one more after a minute", before.add(new BigDecimal("0.20")), balance(user));

        // After the UI is hidden the session stops, so even with the time moved back a minute,
        // three rounds of idling add nothing.
        app().onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
        assertFalse(app().isSessionEventRunning());
        app().lastSessionEventTime -= 60000;
        for (int i = 0; i < 3; i++) {
            idle(10000);
            waitForTasks();
        }
        assertEquals("none while the app is hidden", before.add(new BigDecimal("0.20")), balance(user));
    }

    @Test
    public void noWalletEventsWithoutALoggedUser() throws Exception {
        // User "1" is only read from the server and never logged in, so no wallet event may change
        // its balance.
        String ana = "1";
        BigDecimal before = balance(ana);
        app().onCreate();
        Robolectric.buildActivity(MainActivity.class).setup();
        for (int i = 0; i < 3; i++) {
            idle(10000);
            waitForTasks();
        }
        assertEquals(before, balance(ana));
        assertTrue("the session keeps waiting for a user", app().isSessionEventRunning());
    }

    @Test
    public void screensDetailsAndSharesReachTheAnalyticsTracker() throws Exception {
        // The page is served by the stub server, so the share event's action can be checked to end
        // with this URL.
        String web = server.baseUrl() + "web/city";
        IntentHelper.openWebIntent(app(), web, "Lleida", null);
        WebFragmentActivity page = Robolectric.buildActivity(WebFragmentActivity.class,
                shadowOf(app()).getNextStartedActivity()).setup().get();
        shadowOf(page).clickMenuItem(R.id.action_share);
        Robolectric.buildActivity(PoiDetailActivity.class,
                new Intent(app(), PoiDetailActivity.class).putExtra("id", "1")).create().start().resume();
        idle(100);

        // Reads the hits recorded for the app's tracker, where &t is the hit type, &cd the screen
        // name, &ec and &ea the event category and action, and &tid the tracking id.
        List<Map<String, String>> hits = GoogleAnalytics.getInstance(app()).newTracker(app().getAnalyticsCode()).getHits();
        assertTrue(hits.stream().anyMatch(h -> "screenview".equals(h.get("&t")) && "WEB_VIEW".equals(h.get("&cd"))));
        assertTrue(hits.stream().anyMatch(h -> "screenview".equals(h.get("&t")) && "DETALLE_DE_POI/1".equals(h.get("&cd"))));
        assertTrue(hits.stream().anyMatch(h -> "event".equals(h.get("&t")) && "SHARE".equals(h.get("&ec"))
                && h.get("&ea").endsWith(web)));
        assertTrue(hits.stream().allMatch(h -> app().getAnalyticsCode().equals(h.get("&tid"))));
    }
}
