/*
 * Drives the Global home screen under Robolectric: each test builds MainGlobalActivity, clicks its
 * views and checks the Intent it starts or the state it shows. The static helpers categoryButton
 * and nextStarted are also called from the other Global test classes, so changing them changes
 * those tests too. Timed behaviour, such as the banner's show-and-hide cycle and the rotating
 * background, is advanced by idling the main looper for set spans instead of waiting in real time.
 */
package es.quavoria.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import es.quavoria.AppTestSupport;
import es.quavoria.R;
import es.quavoria.helpers.PreferencesHelper;
import es.quavoria.ui.detail.PoiDetailActivity;
import es.quavoria.ui.grids.GlobalEventActivity;
import es.quavoria.ui.grids.GlobalGridActivity;
import es.quavoria.ui.grids.SearchGlobalGridActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** G1 (later runs) and G2: the Global home, its nine buttons, search box, settings, weather, backgrounds and banner. */
@RunWith(RobolectricTestRunner.class)
public class GlobalHomeJobsTest extends AppTestSupport {

    /** The home's category button at the given index, as fillGlobalCategories lays them out in rows. */
    static View categoryButton(MainGlobalActivity home, int index) {
        // Buttons are laid out in rows of this many children, so if columns were 3, index 5 would
        // be row 1, child 2. The count is read from resources so it follows whatever value the
        // layout uses.
        int columns = home.getResources().getInteger(R.integer.global_categories_columns);
        return ((ViewGroup) home.globalCategories.getChildAt(index / columns)).getChildAt(index % columns);
    }

    /** The next screen the app asked for, from an activity or from the application context. */
    static Intent nextStarted(android.app.Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // Some screens are started from the application context rather than from the activity, so
        // the activity's queue is checked first and the application's second.
        // getNextStartedActivity removes the intent it returns, so each call yields the next one
        // in the queue.
        return next != null ? next : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void laterRunsGoStraightFromSplashToHome() throws Exception {
        // With the first-run flag cleared, the splash must skip the first-run path and go straight
        // to the home.
        PreferencesHelper.setFirstTime(RuntimeEnvironment.getApplication(), false);
        final SplashGlobalActivity splash = Robolectric.buildActivity(SplashGlobalActivity.class).setup().get();
        // follow is only called once the splash is finishing, which is after it has asked for its
        // next screen.
        waitFor(() -> splash.isFinishing());
        follow(splash, MainGlobalActivity.class);
    }

    @Test
    public void buttonsAndSearchBoxOpenTheirScreens() throws Exception {
        MainGlobalActivity home = Robolectric.buildActivity(MainGlobalActivity.class).setup().get();
        // Expected type extra for button indices 0 to 7. A null marks a button that opens
        // something other than a grid: index 1 opens the events screen and index 4 opens a web
        // page. Index 8 is checked separately below.
        String[] types = {"places", null, "routes_global", "taxis", null, "travel_works", "promotions", "parking"};
        String[] labels = home.getResources().getStringArray(R.array.globalCategories);
        for (int i = 0; i < types.length; i++) {
            categoryButton(home, i).performClick();
            Intent next = nextStarted(home);
            if (types[i] != null) {
                assertEquals(GlobalGridActivity.class.getName(), next.getComponent().getClassName());
                assertEquals(types[i], next.getStringExtra("type_data_param"));
                // The label passed on is the string array entry at the same index, so the array
                // order and the button order must match.
                assertEquals(labels[i], next.getStringExtra("categoryName"));
            } else if (i == 1) {
                assertEquals(GlobalEventActivity.class.getName(), next.getComponent().getClassName());
            } else {
                assertEquals(WebFragmentActivity.class.getName(), next.getComponent().getClassName());
                assertEquals("http://www.twitter.com/lleida", next.getStringExtra("url_param"));
            }
        }
        // The ninth button starts a chooser. The mail intent is the one wrapped in EXTRA_INTENT,
        // and it is addressed to exactly one address, the app's mail string.
        categoryButton(home, 8).performClick();
        Intent mail = nextStarted(home).getParcelableExtra(Intent.EXTRA_INTENT);
        assertArrayEquals(new String[]{home.getString(R.string.quavoria_mail)}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));

        home.configButton.performClick();
        assertEquals(ConfigGlobalActivity.class.getName(), nextStarted(home).getComponent().getClassName());
        home.weatherButton.performClick();
        assertEquals(WeatherGlobalActivity.class.getName(), nextStarted(home).getComponent().getClassName());
        home.searchText.setText("museo");
        // Firing the search IME action runs the same editor listener the keyboard would trigger.
        home.searchText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent search = nextStarted(home);
        assertEquals(SearchGlobalGridActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("museo", search.getStringExtra("search"));
    }

    @Test
    public void backgroundRotatesAndBottomBannerComesBackAndOpensItsBusiness() throws Exception {
        final MainGlobalActivity home = Robolectric.buildActivity(MainGlobalActivity.class).setup().get();
        // The banner only becomes visible once its data has loaded, so the click waits for that.
        waitFor(() -> home.bannerView.getVisibility() == View.VISIBLE);
        home.bannerView.performClick();
        Intent poi = nextStarted(home);
        assertEquals(PoiDetailActivity.class.getName(), poi.getComponent().getClassName());
        // The banner's business has id "1" in the served data.
        assertEquals("1", poi.getStringExtra("id"));

        // the banner hides after its 10 s and is asked for again a minute later (tiempo_minimo_entre_apariciones)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(View.GONE, home.bannerView.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        // After the pause the banner is requested again, so the test polls for it instead of
        // checking at once.
        waitFor(() -> home.bannerView.getVisibility() == View.VISIBLE);

        // a new background every 7 s, picked at random among five: some differ from the first within ten turns
        for (int turn = 0; turn < 10 && home.imageIndex == 0; turn++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        }
        // The loop exits as soon as imageIndex leaves 0, so it uses at most 70 s of looper time.
        assertNotEquals(0, home.imageIndex);
    }

    @Test
    public void withoutNetworkHomeWarnsAndCategoriesStayClosed() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app treat the device as offline from the moment the home
        // is created.
        shadowOf(cm).setActiveNetworkInfo(null);
        MainGlobalActivity home = Robolectric.buildActivity(MainGlobalActivity.class).setup().get();
        // The warning is a fragment tagged network_dialog that is added during setup.
        assertNotNull(home.getSupportFragmentManager().findFragmentByTag("network_dialog"));

        categoryButton(home, 0).performClick();
        // Idling runs the click's posted work before the test asserts that no screen was started
        // and that an alert carries the unavailable title.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(nextStarted(home));
        assertEquals(home.getString(R.string.network_unavailable_title),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
