/*
 * Robolectric tests that drive the car park screens and the "my car" screens through their real
 * menus, buttons and dialogs. They check the results in the started intents, stored preferences,
 * map camera, alarm manager and notifications. Served car parks come from items.json, and the
 * expected nearest one is found with the distance helper, which measures from LocationHelper's
 * last position. Dialog-driven steps go through clickInDialog, which waits for the tagged picker
 * and idles the main looper after each tap. Fragment swaps triggered by menu clicks are read
 * through shownContent, which idles the main looper first so the pending transaction has run.
 */
package es.quavoria.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.app.DialogFragment;
import android.view.View;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.gson.JsonObject;

import es.quavoria.R;
import es.quavoria.helpers.LocationHelper;
import es.quavoria.helpers.PreferencesHelper;
import es.quavoria.ui.AlarmActivity;
import es.quavoria.ui.MainActivity;
import es.quavoria.ui.detail.ParkingDetailActivity;
import es.quavoria.ui.fragments.grids.ParkingFragment;

import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The public car parks, and my car with its parking alarm. */
@RunWith(RobolectricTestRunner.class)
public class ParkingJobsTest extends ContentScreensSupport {

    @Test
    public void carParksAreListedNearestFirstAndMapped() throws Exception {
        ParkingFragment parking = showInMain(new ParkingFragment());
        List<String> rows = texts(parking.gridView);
        List<String> names = names("items.json", "parkings", "name");
        // The grid must show exactly one row per car park in the served items.json, with none
        // dropped or repeated.
        assertEquals(names.size(), rows.size());
        JsonObject nearest = null;
        // Linear scan for the car park with the smallest distance from the last known position.
        // The comparison is strict, so on a tie the one listed first in the JSON is kept.
        for (com.google.gson.JsonElement p : serverData("items.json").getAsJsonArray("parkings")) {
            JsonObject o = p.getAsJsonObject();
            if (nearest == null || distance(o) < distance(nearest)) {
                nearest = o;
            }
        }
        // The first grid row must name the nearest car park. The row text doubles as the failure
        // message.
        assertTrue(rows.get(0), rows.get(0).contains(es(nearest).get("name").getAsString()));

        // The map menu item replaces the list with a MapClusterFragment in the content frame.
        shadowOf(parking.getActivity()).clickMenuItem(R.id.action_map);
        final MapClusterFragment map = (MapClusterFragment) shownContent(parking.getActivity());
        // Markers reach the cluster manager's collection asynchronously, so the test waits until
        // there is one marker per car park.
        waitFor(() -> map.clusterManager.getMarkerCollection().getMarkers().size() == names.size());
        // The second name is used so that a match cannot come from simply taking the first row.
        // Its marker's info window is opened before the tap on the view showing that name.
        String name = names.get(1);
        for (Marker marker : map.clusterManager.getMarkerCollection().getMarkers()) {
            if (name.equals(marker.getTitle())) {
                marker.showInfoWindow();
            }
        }
        click(map.getView(), name);
        Intent detail = nextStarted();
        assertEquals(ParkingDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen receives the car park as a string in the "data" extra, and that string
        // must carry the tapped name.
        assertTrue(detail.getStringExtra("data").contains(name));
    }

    @Test
    public void carParkDetailCallsSendsGoToAndShares() throws Exception {
        ParkingFragment parking = showInMain(new ParkingFragment());
        // This is the first car park in server order, not the nearest, so the row is found by its
        // name rather than its position.
        JsonObject data = serverData("items.json").getAsJsonArray("parkings").get(0).getAsJsonObject();
        String name = es(data).get("name").getAsString();
        row(parking.gridView, name).performClick();
        // The detail activity is built from the intent the tap started, so it gets the same extras
        // the app would pass.
        ParkingDetailActivity detail = Robolectric.buildActivity(ParkingDetailActivity.class, nextStarted()).setup().get();
        String screen = screenText(detail.getWindow().getDecorView());
        // The server value of each of these four fields must appear somewhere in the detail
        // screen's text.
        for (String field : new String[] {"address", "telefono", "horario", "num_plazas"}) {
            assertTrue(field + " not shown in " + screen, screen.contains(data.get(field).getAsString()));
        }

        // Clearing the dialog record means the wait below can only be satisfied by the dialog this
        // phone tap opens.
        ShadowAlertDialog.reset();
        click(detail.getWindow().getDecorView(), data.get("telefono").getAsString());
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // Accepting the call dialog must lead to the car park's telephone from the server data.
        assertEquals(data.get("telefono").getAsString(), acceptCall());

        // The route is a Google Maps web URL. The destination is rebuilt through Double.valueOf,
        // so a served "41.6150" is expected as "41.615", matching Java's double formatting.
        shadowOf(detail).clickMenuItem(R.id.action_goto);
        String route = nextStarted().getDataString();
        assertTrue(route, route.startsWith("http://maps.google.com/maps?saddr=")
                && route.endsWith("&daddr=" + Double.valueOf(data.get("location_latitude").getAsString()) + ","
                + Double.valueOf(data.get("location_longitude").getAsString())));

        shadowOf(detail).clickMenuItem(R.id.action_share);
        // Sharing starts a chooser, and the actual ACTION_SEND intent sits inside it as
        // EXTRA_INTENT.
        Intent share = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(name));
    }

    @Test
    public void myCarWaitsForAPositionThenStoresItAndGoesToIt() throws Exception {
        MyParkingFragment myCar = showInMain(new MyParkingFragment());
        MainActivity main = (MainActivity) myCar.getActivity();

        // With no location fix yet, storing the car's position shows a dialog and then a toast,
        // and nothing is saved.
        shadowOf(main).clickMenuItem(R.id.action_store_parking);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        acceptLatestDialog();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertNull(PreferencesHelper.getMyCarPosition(main));

        LocationManager locations = (LocationManager) main.getSystemService(Context.LOCATION_SERVICE);
        // An empty Criteria with enabledOnly false makes getBestProvider return a provider name
        // whether or not it is enabled, and that name tags the simulated fix.
        Location here = new Location(locations.getBestProvider(new Criteria(), false));
        here.setLatitude(41.6150);
        here.setLongitude(0.6268);
        here.setTime(System.currentTimeMillis());
        shadowOf(locations).simulateLocation(here);
        // The earlier dialog is cleared so the wait below sees the new one.
        ShadowAlertDialog.reset();
        shadowOf(main).clickMenuItem(R.id.action_store_parking);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        acceptLatestDialog();
        // The accepted position is stored and the map camera is centred on it.
        assertEquals(new LatLng(41.6150, 0.6268), PreferencesHelper.getMyCarPosition(main));
        assertEquals(new LatLng(41.6150, 0.6268), myCar.map.getCameraPosition().target);
        // Moving the camera away sets up the check that a later fix does not pull the view back.
        myCar.map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(41.62, 0.64), 14)); // the user looks around
        // This copy of the fix is moved 0.001 degrees in latitude and is 60 000 ms newer. Idling
        // the main looper delivers it, and the camera must stay where the user left it.
        Location later = new Location(here);
        later.setLatitude(41.6160);
        later.setTime(here.getTime() + 60000);
        shadowOf(locations).simulateLocation(later);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(new LatLng(41.62, 0.64), myCar.map.getCameraPosition().target);

        shadowOf(main).clickMenuItem(R.id.action_goto);
        // The route destination is the stored position, written as 41.615 because of double
        // formatting.
        assertTrue(nextStarted().getDataString().endsWith("&daddr=41.615,0.6268"));
    }

    @Test
    public void parkingAlarmNeedsItsTimesThenNotifiesAndOpensTheApp() throws Exception {
        MyParkingFragment myCar = showInMain(new MyParkingFragment());
        shadowOf(myCar.getActivity()).clickMenuItem(R.id.action_alarm);
        // The alarm menu item starts AlarmActivity, which the test follows to the built activity.
        AlarmActivity alarm = follow(myCar.getActivity(), AlarmActivity.class);

        // Pressing the alarm button with no hour and no duration chosen shows alarm_error_msg and
        // schedules nothing.
        alarm.alarmButton.performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals(alarm.getString(R.string.alarm_error_msg),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        AlarmManager alarms = (AlarmManager) alarm.getSystemService(Context.ALARM_SERVICE);
        assertNull(shadowOf(alarms).getNextScheduledAlarm());

        alarm.hourButton.performClick();
        // The hour picker is accepted through its done button, keeping the time it opens with.
        clickInDialog(alarm, "hour_picker", com.codetroopers.betterpickers.R.id.done_button, null);
        alarm.timeButton.performClick();
        // The number dialog is tapped by key text: "1" then "5" makes 15, and done confirms it.
        // The id argument is ignored while a key is given.
        clickInDialog(alarm, "number_dialog", 0, "1");
        clickInDialog(alarm, "number_dialog", 0, "5");
        clickInDialog(alarm, "number_dialog", com.codetroopers.betterpickers.R.id.done_button, null);
        assertEquals("15 " + alarm.getString(R.string.minutes), alarm.timeButton.getText().toString());
        // The chosen end time is read from the activity's static calendar, which the alarm time is
        // derived from.
        long end = AlarmActivity.alarmCalendar.getTimeInMillis();

        alarm.alarmButton.performClick();
        ShadowAlarmManager.ScheduledAlarm scheduled = shadowOf(alarms).getNextScheduledAlarm();
        // The alarm must fire the chosen number of minutes before the end time. For example, 15
        // minutes gives end − 15·60·1000 = end − 900 000 ms. The activity finishes after
        // scheduling.
        assertEquals(end - 15 * 60 * 1000, scheduled.getTriggerAtMs());
        assertTrue(alarm.isFinishing());

        // Sending the scheduled PendingIntent stands in for the alarm manager firing it.
        scheduled.operation.send();
        NotificationManager notifications =
                (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one notification must appear. Its text carries " 15 ", and tapping it opens
        // MainActivity.
        waitFor(() -> shadowOf(notifications).getAllNotifications().size() == 1);
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        assertTrue(shadowOf(notification).getContentText().toString().contains(" 15 "));
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
    }

    @Test
    public void parkingAlarmForAnHourGoneByTodayRingsTomorrow() {
        AlarmActivity alarm = Robolectric.buildActivity(AlarmActivity.class).setup().get();
        Calendar hourAgo = Calendar.getInstance();
        hourAgo.add(Calendar.HOUR_OF_DAY, -1);
        // The pickers are bypassed by calling the listener methods directly: the hour is the
        // current hour minus one, keeping the current minute, with a duration of 15.
        alarm.onTimeSet(null, hourAgo.get(Calendar.HOUR_OF_DAY), hourAgo.get(Calendar.MINUTE));
        alarm.onDialogNumberSet(0, 15, 0, false, 15);
        alarm.alarmButton.performClick();
        AlarmManager alarms = (AlarmManager) alarm.getSystemService(Context.ALARM_SERVICE);
        long trigger = shadowOf(alarms).getNextScheduledAlarm().getTriggerAtMs();
        long now = System.currentTimeMillis();
        // That end time has already passed today, so the alarm rolls to the next day. For example,
        // at 10:30 the end is 09:30 tomorrow and the trigger is 09:15 tomorrow, which lies within
        // the next 24 hours.
        assertTrue(trigger > now && trigger < now + 24 * 60 * 60 * 1000);
    }

    /** Taps, in the picker dialog with the tag, the view with the id or else the key showing the text. */
    private static void clickInDialog(AlarmActivity activity, final String tag, int id, String key) throws Exception {
        // The picker fragment is added by a fragment transaction that may not have run yet, so the
        // test waits until the tag resolves.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        View root = dialog.getDialog().getWindow().getDecorView();
        if (key == null) {
            root.findViewById(id).performClick();
        } else {
            click(root, key);
        }
        // Idling lets the tap's callbacks and any dialog change finish before the caller's next
        // step.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static float distance(JsonObject item) {
        float[] metres = new float[1];
        LatLng me = LocationHelper.getLastLatLng();
        // distanceBetween writes the metre result into the first slot of the array.
        Location.distanceBetween(me.latitude, me.longitude, item.get("location_latitude").getAsDouble(),
                item.get("location_longitude").getAsDouble(), metres);
        return metres[0];
    }

    private static android.support.v4.app.Fragment shownContent(android.support.v4.app.FragmentActivity main)
            throws Exception {
        // The menu click commits the fragment swap on the main looper, so the looper is idled
        // before the content frame is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }
}
