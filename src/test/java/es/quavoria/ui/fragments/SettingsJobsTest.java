/*
 * Robolectric tests for the settings screen, opened as menu group 5, and the contact buttons in
 * the menu footer. Each button is pressed and the next started activity intent is inspected: call,
 * mail chooser, web pages, store rating link. Confirmation dialogs go through confirmAlert. The
 * offline test downloads the offline content and then stops the shared stub server. It restarts
 * the app from splash through tour to home to prove the screens load from the local files, and
 * finally switches offline mode off to check the files are deleted.
 */
package es.quavoria.ui.fragments;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import es.quavoria.R;
import es.quavoria.helpers.FileHelper;
import es.quavoria.helpers.PreferencesHelper;
import es.quavoria.ui.MainActivity;
import es.quavoria.ui.SplashActivity;
import es.quavoria.ui.TourActivity;
import es.quavoria.ui.WebFragmentActivity;

import java.io.File;
import java.net.URL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import stubserver.CityServer;

/** Settings and contact (menu 5 and the menu footer), offline mode. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest extends MenuTestSupport {

    /**
     * Each call takes the next queued started-activity intent off the application shadow, so calls
     * must follow the order of the starts.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void confirmAlert() {
        // The positive button is clicked on the most recent alert, and the main looper is idled so
        // its handler has run on return.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void assertMailTo(String address, Intent chooser) {
        // Mail is sent through a chooser: the ACTION_SEND intent is unwrapped and must be
        // addressed to exactly the one given address.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[]{address}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
    }

    @Test
    public void settingsCallMailWebRateAndRadiusAndMenuFooterContacts() throws Exception {
        MainActivity main = home();
        clickGroup(main, 5);
        ConfigFragment config = content(main);

        // Calling first asks for confirmation. Only after the positive button is an ACTION_CALL
        // started, with a tel: URI for the configured phone.
        config.callImgButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(main.getString(R.string.call_phone_dialog_msg), alertMessage());
        confirmAlert();
        Intent call = nextStarted();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:" + main.getString(R.string.quavoria_phone), call.getDataString());

        config.mailImgButton.performClick();
        assertMailTo(main.getString(R.string.quavoria_mail), nextStarted());

        config.webButton.performClick();
        Intent web = nextStarted();
        assertEquals(WebFragmentActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(main.getString(R.string.quavoria_url), web.getStringExtra("url_param"));
        config.webCiudadButton.performClick();
        // The city web button opens the application's own URL rather than the fixed string
        // resource.
        assertEquals(main.mApplication.getQuavoriaUrl(), nextStarted().getStringExtra("url_param"));

        config.voteButton.performClick();
        // Rating opens the market URI built from this app's package name.
        assertEquals("market://details?id=" + main.getPackageName(), nextStarted().getDataString());

        // Seek bar progress 50 is expected to be stored as a push distance of 24950. The value is
        // checked after leaving the screen with back.
        config.mapDistanceSeekBar.setProgress(50);
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(24950, PreferencesHelper.getPushDistance(main));

        // The footer buttons use the application's mail and phone values, and the phone also goes
        // through a confirmation alert.
        main.menuFragment.mailButton.performClick();
        assertMailTo(main.mApplication.getQuavoriaMail(), nextStarted());
        main.menuFragment.phoneButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        confirmAlert();
        assertEquals("tel:" + main.mApplication.getQuavoriaPhone(), nextStarted().getDataString());
    }

    @Test
    public void offlineModeDownloadsTheZipStartsFromItsFilesAndIsDeletedWhenSwitchedOff() throws Exception {
        MainActivity main = home();
        clickGroup(main, 5);
        ConfigFragment config = content(main);
        config.offlineButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(main.getString(R.string.offline_dialog_msg), alertMessage());
        // Confirming the offline dialog must show the download toast, set the offline flag and
        // check the switch. The zip named by getOfflineFileName must then exist under the "lleida"
        // data folder.
        assertEquals(main.getString(R.string.offline_download_msg), toastAfter(SettingsJobsTest::confirmAlert));
        assertTrue(PreferencesHelper.isOfflineContent(main));
        assertTrue(config.offlineButton.isChecked());
        File data = FileHelper.getDataPathFile(main, "lleida");
        assertTrue(new File(data, FileHelper.getOfflineFileName(main, "lleida")).isFile());

        // The offline screens read the unpacked files: the app starts with the web service gone
        int port = new URL(server.baseUrl()).getPort();
        server.stop();
        try {
            final SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // The splash finishes on its own, and the test then follows splash to tour to main.
            // Home categories must appear even though the web service is down.
            waitFor(splash::isFinishing);
            TourActivity tour = follow(splash, TourActivity.class);
            tour.onDonePressed();
            MainActivity offline = follow(tour, MainActivity.class);
            final HomeFragment home = content(offline);
            waitFor(() -> home.categoriesLayout != null && home.categoriesLayout.getChildCount() > 0);
            assertTrue(screenText(offline.getWindow().getDecorView()).contains("Comer y beber"));
        } finally {
            // The restart is in finally so that the shared server is back even if the offline
            // checks fail.
            server = CityServer.start(port, new File("stubs/server/data"));
        }

        // Switching offline mode off must clear the flag and delete the whole data folder.
        toastAfter(config.offlineButton::performClick);
        assertFalse(PreferencesHelper.isOfflineContent(main));
        assertFalse(data.exists());
    }
}
