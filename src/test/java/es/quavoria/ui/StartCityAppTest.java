/*
 * Starts the city app from its launcher as a user would, passing through the splash screen and the
 * tour to reach the home screen. The test then prints the home screen's text and checks that the
 * name of each top-level category in the test server's city data appears on it.
 */
package es.quavoria.ui;

import static org.junit.Assert.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import es.quavoria.AppTestSupport;
import es.quavoria.R;
import es.quavoria.ui.fragments.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The city app's start: splash, tour, home. Also the README's start command, which prints the home screen. */
@RunWith(RobolectricTestRunner.class)
public class StartCityAppTest extends AppTestSupport {

    @Test
    public void launcherReachesHomeWithServerCategories() throws Exception {
        final SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash screen finishes once it has started the next screen, so waiting for that
        // ensures the tour's intent is queued.
        waitFor(() -> splash.isFinishing());

        TourActivity tour = follow(splash, TourActivity.class);
        tour.onDonePressed();
        final MainActivity main = follow(tour, MainActivity.class);

        final HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // Categories arrive from the server after the fragment is shown, so the test waits until
        // the layout has at least one child view.
        waitFor(() -> home.categoriesLayout != null && home.categoriesLayout.getChildCount() > 0);

        String screen = screenText(main.getWindow().getDecorView());
        System.out.println("=== Home screen ===\n" + screen);
        for (JsonElement category : serverData("city.json").getAsJsonArray("categories")) {
            JsonObject c = category.getAsJsonObject();
            // Only categories without a parent are checked; subcategories are not expected on the
            // home screen.
            if (c.get("parent_id").isJsonNull()) {
                // Each category's name is taken from its first translation, which is the text the
                // home screen is expected to show.
                String name = c.getAsJsonArray("i18nTranslations").get(0).getAsJsonObject().get("name").getAsString();
                assertTrue(name + " not shown", screen.contains(name));
            }
        }
    }
}
