/*
 * Exercises three screens reached from the Global home: the search results, the weather pager, and
 * the settings screen with offline mode and its links. Each test builds an activity under
 * Robolectric, follows the intent it starts, and asserts on views, preferences, files, toasts or
 * dialogs. The offline test depends on its order of steps. It turns offline mode on and waits for
 * the download, then opens a new home to see the categories blocked, and finally turns the mode
 * off to remove the downloaded city files.
 */
package es.quavoria.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;

import es.quavoria.AppTestSupport;
import es.quavoria.R;
import es.quavoria.helpers.FileHelper;
import es.quavoria.helpers.PreferencesHelper;
import es.quavoria.ui.detail.PoiDetailActivity;
import es.quavoria.ui.grids.SearchGlobalGridActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** G5 global search, G6 weather by location, G7 Global settings and offline mode: from the Global home. */
@RunWith(RobolectricTestRunner.class)
public class GlobalSearchWeatherSettingsTest extends AppTestSupport {

    @Test
    public void searchBoxListsMatchesNearTheDevice() throws Exception {
        MainGlobalActivity home = Robolectric.buildActivity(MainGlobalActivity.class).setup().get();
        home.searchText.setText("museo");
        home.searchText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // follow takes the results screen from the intent the search action started.
        final SearchGlobalGridActivity results = follow(home, SearchGlobalGridActivity.class);
        waitFor(() -> results.mAdapter != null);
        // Only one item matches the query near the device.
        assertEquals(1, results.mAdapter.getCount());
        assertTrue(screenText(results.mAdapter.getView(0, null, results.gridView)).startsWith("Museo de Lleida"));

        results.mAdapter.getView(0, null, results.gridView).performClick();
        // The detail is started from the application context, so the application's queue is read.
        android.content.Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PoiDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("7", detail.getStringExtra("id"));
    }

    @Test
    public void weatherShowsTheForecastDaysAndTheCurrentCondition() throws Exception {
        MainGlobalActivity home = Robolectric.buildActivity(MainGlobalActivity.class).setup().get();
        home.weatherButton.performClick();
        final WeatherGlobalActivity weather = follow(home, WeatherGlobalActivity.class);
        // pagerAdapter is set once the forecast has loaded. The idle afterwards lets the pages
        // draw before their text is read.
        waitFor(() -> weather.pagerAdapter != null);
        shadowOf(Looper.getMainLooper()).idle();

        // The pager has six pages, and only the last is flagged as the current condition rather
        // than a forecast day.
        assertEquals(6, weather.pagerAdapter.getCount());
        assertTrue(weather.mForecasts.get(5).getCurrent());
        String screen = screenText(weather.getWindow().getDecorView());
        // Passing the screen text as the message shows the whole text if the check fails.
        assertTrue(screen, screen.contains("Soleado") && screen.contains("14º") && screen.contains("62%"));
    }

    @Test
    public void offlineModeDownloadsAndUnpacksTheCityThenHomeKeepsOnlineScreensClosed() throws Exception {
        MainGlobalActivity home = Robolectric.buildActivity(MainGlobalActivity.class).setup().get();
        home.configButton.performClick();
        final ConfigGlobalActivity settings = follow(home, ConfigGlobalActivity.class);
        settings.offlineButton.performClick();
        // Idling lets the confirmation dialog show before its positive button is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The offline flag only turns true once the download and unpacking have finished, so the
        // test waits on it.
        waitFor(() -> PreferencesHelper.isOfflineContent(settings));

        assertTrue(settings.offlineButton.isChecked());
        assertEquals(settings.getString(R.string.offline_download_msg), ShadowToast.getTextOfLatestToast());
        // The unpacked city data must be readable from its file.
        assertTrue(FileHelper.getOfflineJson(settings, "lleida", "pois").contains("Museo de Lleida"));

        // A new home is built so that it starts with the offline flag already set.
        MainGlobalActivity offlineHome = Robolectric.buildActivity(MainGlobalActivity.class).setup().get();
        GlobalHomeJobsTest.categoryButton(offlineHome, 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // In offline mode the category button starts nothing and shows an alert instead.
        assertNull(shadowOf(offlineHome).getNextStartedActivity());
        assertEquals(settings.getString(R.string.offline_unavailable_title),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        // Clicking the toggle again turns offline mode off. The checks that follow run without any
        // wait, which expects the city's data folder to be gone at once.
        settings.offlineButton.performClick();
        assertFalse(PreferencesHelper.isOfflineContent(settings));
        assertFalse(FileHelper.getDataPathFile(settings, "lleida").exists());
    }

    @Test
    public void settingsOpenLanguagesCallMailWebAndStore() throws Exception {
        ConfigGlobalActivity settings = Robolectric.buildActivity(ConfigGlobalActivity.class).setup().get();
        settings.languageButton.performClick();
        assertEquals(LanguagesActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        settings.callImgButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The call action shows a dialog fragment tagged call_phone_dialog instead of starting a
        // screen.
        assertTrue(settings.getSupportFragmentManager().findFragmentByTag("call_phone_dialog") != null);
        settings.mailImgButton.performClick();
        // The mail action goes through a chooser.
        assertEquals(android.content.Intent.ACTION_CHOOSER, GlobalHomeJobsTest.nextStarted(settings).getAction());
        settings.webButton.performClick();
        assertEquals(settings.getString(R.string.quavoria_url),
                GlobalHomeJobsTest.nextStarted(settings).getStringExtra("url_param"));
        settings.voteButton.performClick();
        // The vote action opens the store page for the app's package.
        assertEquals("market://details?id=es.quavoria.lleida", GlobalHomeJobsTest.nextStarted(settings).getDataString());
    }
}
