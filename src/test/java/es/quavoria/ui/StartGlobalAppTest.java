/*
 * Starts the Global app from its splash screen. On the first run the splash screen loads its data
 * and then waits for a tap before it opens the Global home. The test then checks that every
 * category listed in the app's resources appears on that screen and that the start-up banner
 * dialog is shown.
 */
package es.quavoria.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import es.quavoria.AppTestSupport;
import es.quavoria.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The Global app's start: splash (a tap on the first run), then the Global home. Also the README's start command. */
@RunWith(RobolectricTestRunner.class)
public class StartGlobalAppTest extends AppTestSupport {

    @Test
    public void launcherReachesGlobalHomeWithBanners() throws Exception {
        final SplashGlobalActivity splash = Robolectric.buildActivity(SplashGlobalActivity.class).setup().get();
        // The splash screen loads its data asynchronously, and dataLoaded is the flag it sets when
        // that is done.
        waitFor(() -> splash.dataLoaded);
        // Nothing has been started yet, which shows that on the first run the splash screen waits
        // for the user's tap.
        assertNull("the first run waits for a tap", shadowOf(splash).getNextStartedActivity());
        assertEquals("1", splash.appData.getFullScreenBanner().getId());

        // A click on the root content view acts as the user's tap anywhere on the splash screen.
        splash.findViewById(android.R.id.content).performClick();
        final MainGlobalActivity main = follow(splash, MainGlobalActivity.class);
        // The banner image loads after the view becomes visible, so the test waits for both
        // visibility and a drawable.
        waitFor(() -> main.bannerView.getVisibility() == View.VISIBLE && main.bannerView.getDrawable() != null);

        String screen = screenText(main.getWindow().getDecorView());
        System.out.println("=== Global home ===\n" + screen);
        for (String category : main.getResources().getStringArray(R.array.globalCategories)) {
            assertTrue(category + " not shown", screen.contains(category));
        }
        // The banner dialog is looked up by its fragment tag, which is how the home screen adds
        // it.
        assertNotNull("the start-up banner is shown", main.getSupportFragmentManager().findFragmentByTag("banner_dialog"));
    }
}
