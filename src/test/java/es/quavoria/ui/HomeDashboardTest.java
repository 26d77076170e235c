/*
 * Tests the city home fragment inside MainActivity against data served from city.json. It covers
 * the auto-paging slideshow, where each slide leads, the category grid with its daily-drawn
 * discount badges, and the social and wallet panels toggled from the menu. openHome waits until
 * the categories, slides and home info have all arrived, so every test starts from a fully loaded
 * home. Timed behaviour is advanced by idling the main looper for fixed spans, such as 1500 ms for
 * a panel to open or close.
 */
package es.quavoria.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.google.gson.JsonObject;

import es.quavoria.AppTestSupport;
import es.quavoria.R;
import es.quavoria.helpers.PreferencesHelper;
import es.quavoria.ui.detail.EventDetailActivity;
import es.quavoria.ui.detail.PlaceDetailActivity;
import es.quavoria.ui.detail.PoiDetailActivity;
import es.quavoria.ui.detail.WorkDetailActivity;
import es.quavoria.ui.fragments.HomeFragment;
import es.quavoria.ui.widgets.CategoryButton;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The city home: slideshow, category grid with its discount badges, social and wallet panels. */
@RunWith(RobolectricTestRunner.class)
public class HomeDashboardTest extends AppTestSupport {

    /**
     * One day in milliseconds, 86,400,000. The L suffix makes the product a long.
     */
    static final long DAY = 24 * 60 * 60 * 1000L;

    /** MainActivity as the tour opens it, once the home has its categories and slides from the server. */
    static HomeFragment openHome() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home fragment is the one placed in content_frame.
        final HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // All four conditions must hold together, because the categories, slides and home info
        // arrive separately.
        waitFor(() -> home.categoriesLayout.getChildCount() > 0 && home.mSlideAdapter != null
                && home.mSlideAdapter.getCount() > 0 && home.mApplication.getInfoHome() != null);
        return home;
    }

    static void idle(long millis) {
        // Advances the main looper's clock and runs everything posted up to that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void slideshowShowsServerSlidesInOrderAndPagesByItself() throws Exception {
        HomeFragment home = openHome();
        // The expected count comes straight from the served file, so the test follows the data.
        int slides = serverData("city.json").getAsJsonArray("slideshowlist").size();
        assertEquals(slides, home.mSlideAdapter.getCount());
        assertEquals(View.VISIBLE, home.slideShow.getVisibility());
        assertEquals("1", home.mSlideItems.get(0).getOrdenacion());
        assertEquals(0, home.slideShow.getCurrentItem());

        // The home's runnable turns the page every third beat of 3 s
        idle(1000 + 3 * 3000);
        assertEquals(1, home.slideShow.getCurrentItem());
        // From page 1, slides - 1 more turns of 9,000 ms each bring the pager past the last slide
        // and back to 0. For example, with 6 slides, 5 turns wrap it around.
        for (int i = 0; i < slides - 1; i++) {
            idle(3 * 3000);
        }
        assertEquals("after the last slide it starts again", 0, home.slideShow.getCurrentItem());
    }

    @Test
    public void slideClickOpensItsDetailOrWebPage() throws Exception {
        HomeFragment home = openHome();
        Application app = RuntimeEnvironment.getApplication();
        Map<String, Intent> opened = new HashMap<>();
        for (int i = 0; i < home.mSlideAdapter.getCount(); i++) {
            // instantiateItem builds the page inside a throwaway FrameLayout so that its click
            // listener can be fired.
            View page = (View) home.mSlideAdapter.instantiateItem(new FrameLayout(home.getActivity()), i);
            page.performClick();
            // Intents are keyed by slide id, so the checks do not depend on the slide order.
            opened.put(home.mSlideItems.get(i).getId(), shadowOf(app).getNextStartedActivity());
        }
        assertDetail(opened.get("1"), PoiDetailActivity.class, "1");
        assertDetail(opened.get("2"), EventDetailActivity.class, "1");
        assertDetail(opened.get("3"), PoiDetailActivity.class, "1");
        // Slide 3 is a promotion: it opens its business's detail and also passes promotionId.
        assertEquals("1", opened.get("3").getStringExtra("promotionId"));
        assertDetail(opened.get("5"), PlaceDetailActivity.class, "1");
        assertDetail(opened.get("6"), WorkDetailActivity.class, "1");
        Intent web = opened.get("4");
        assertEquals(WebFragmentActivity.class.getName(), web.getComponent().getClassName());
        // Slide 4 links to a web page whose URL is built on the running server's base URL.
        assertEquals(server.baseUrl() + "web/city", web.getStringExtra("url_param"));
    }

    static void assertDetail(Intent intent, Class<?> screen, String id) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(id, intent.getStringExtra("id"));
    }

    @Test
    public void categoryGridShowsHalfTheCategoriesDiscountedAndRedrawsThemDaily() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        HomeFragment home = openHome();
        int count = home.mList.size();
        // Half the categories, rounded down, are drawn for a discount. For example, 9 categories
        // give 4 indices.
        assertEquals(count / 2, home.mShowedCategory.size());
        // A distinct count equal to the size means no index was drawn twice.
        assertEquals(count / 2, home.mShowedCategory.stream().distinct().count());
        String chosen = PreferencesHelper.getShowedCategory(app);
        long drawn = PreferencesHelper.getCategoryLastUpdate(app);

        int badges = 0, columns = home.getResources().getInteger(R.integer.categories_columns);
        for (int i = 0; i < count; i++) {
            RelativeLayout row = (RelativeLayout) home.categoriesLayout.getChildAt(i / columns);
            CategoryButton button = (CategoryButton) row.getChildAt(i % columns);
            assertEquals(home.mList.get(i), button.getCategory());
            // A badge shows when a category was drawn or has a static promotion, and only if it
            // actually has a promotion.
            boolean discounted = (home.mShowedCategory.contains(i) || home.mList.get(i).isStaticPromotion())
                    && home.mList.get(i).getPromotion() != null;
            View badge = button.findViewById(R.id.discountLayout);
            assertEquals("badge of category " + i, discounted, badge.getVisibility() == View.VISIBLE);
            badges += discounted ? 1 : 0;
        }
        // Requiring at least one badge stops the loop above from passing with every check false.
        assertTrue(badges > 0);

        // Within the day the home keeps the same choice
        home = openHome();
        assertEquals(chosen, PreferencesHelper.getShowedCategory(app));
        assertEquals(drawn, PreferencesHelper.getCategoryLastUpdate(app));

        // A day later it draws again
        PreferencesHelper.setCategoryLastUpdate(app, drawn - DAY - 1000);
        openHome();
        assertNotEquals(drawn - DAY - 1000, PreferencesHelper.getCategoryLastUpdate(app));
    }

    @Test
    public void socialPanelOpensAndItsButtonsOpenTheHomeInfoAddresses() throws Exception {
        HomeFragment home = openHome();
        MainActivity main = home.mActivity;
        View panel = home.root.findViewById(R.id.socialLayout);
        // The panel starts hidden.
        assertEquals(View.INVISIBLE, panel.getVisibility());
        shadowOf(main).clickMenuItem(R.id.action_social);
        // The idle gives the panel time to open.
        idle(1500);
        assertEquals(View.VISIBLE, panel.getVisibility());

        JsonObject info = serverData("city.json").getAsJsonArray("infohome").get(0).getAsJsonObject();
        Application app = RuntimeEnvironment.getApplication();
        int[] buttons = {R.id.fbButton, R.id.twButton, R.id.insButton, R.id.pinButton};
        String[] keys = {"facebook_url", "twitter_url", "instagram_url", "pinteres_url"};
        for (int i = 0; i < buttons.length; i++) {
            View button = panel.findViewById(buttons[i]);
            assertEquals(View.VISIBLE, button.getVisibility());
            button.performClick();
            Intent intent = shadowOf(app).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            // The served data holds a fixed local host and port, which the test swaps for the
            // running server's base URL before comparing.
            assertEquals(info.get(keys[i]).getAsString().replace("http://127.0.0.1:8765/", server.baseUrl()),
                    intent.getDataString());
        }
        idle(1500);
        assertEquals("a button click closes the panel", View.INVISIBLE, panel.getVisibility());

        shadowOf(main).clickMenuItem(R.id.action_social);
        idle(1500);
        shadowOf(main).clickMenuItem(R.id.action_social);
        idle(1500);
        // Two menu clicks in a row open the panel and then close it.
        assertEquals(View.INVISIBLE, panel.getVisibility());
    }

    @Test
    public void walletPanelNeedsALoggedUser() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        HomeFragment home = openHome();
        View panel = home.root.findViewById(R.id.monederoLayout);
        shadowOf(home.mActivity).clickMenuItem(R.id.action_movements);
        idle(1500);
        // With no logged-in user, the panel stays hidden and a toast explains why.
        assertEquals(View.INVISIBLE, panel.getVisibility());
        assertEquals(app.getString(R.string.user_not_active_msg), ShadowToast.getTextOfLatestToast());

        // Once the user is logged in, the same menu item toggles the panel open and closed.
        PreferencesHelper.setUserLogin(app, true);
        shadowOf(home.mActivity).clickMenuItem(R.id.action_movements);
        idle(1500);
        assertEquals(View.VISIBLE, panel.getVisibility());
        shadowOf(home.mActivity).clickMenuItem(R.id.action_movements);
        idle(1500);
        assertEquals(View.INVISIBLE, panel.getVisibility());
    }
}
