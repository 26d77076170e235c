/*
 * Tests the two banners the server's get-banners data drives: the full-screen one the splash loads
 * and MainActivity shows as a dialog, and the bottom one in main.bannerView. launch reproduces the
 * launcher's path to MainActivity; bannerDialog finds the full-screen banner by its tag. The
 * timing checks let the looper's clock run just before and just after the server's duration, so a
 * banner that closes too early or too late fails.
 */
package es.quavoria.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import es.quavoria.AppTestSupport;
import es.quavoria.R;
import es.quavoria.ui.detail.PoiDetailActivity;
import es.quavoria.ui.fragments.dialogs.BannerDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start-up full-screen banner and the bottom banner, both from get-banners. */
@RunWith(RobolectricTestRunner.class)
public class BannerTest extends AppTestSupport {

    /** The launcher's way to the home: splash (which loads the full-screen banner), tour, MainActivity. */
    static MainActivity launch() throws Exception {
        // The splash finishes itself once its loading is done; follow then picks up the activity
        // it started.
        final SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> splash.isFinishing());
        TourActivity tour = follow(splash, TourActivity.class);
        tour.onDonePressed();
        return follow(tour, MainActivity.class);
    }

    /**
     * Returns null once the dialog has been dismissed.
     */
    static BannerDialog bannerDialog(MainActivity main) {
        return (BannerDialog) main.getSupportFragmentManager().findFragmentByTag("banner_dialog");
    }

    @Test
    public void startupBannerShowsItsImageAndClosesAfterItsDuration() throws Exception {
        final MainActivity main = launch();
        final BannerDialog dialog = bannerDialog(main);
        assertNotNull("the start-up banner is shown", dialog);
        waitFor(() -> dialog.getDialog() != null
                && ((android.widget.ImageView) dialog.getView().findViewById(R.id.coupon)).getDrawable() != null);
        // The server gives the first banner a "duracion" of "10", which the timing below depends
        // on.
        assertEquals("10", serverData("city.json").getAsJsonArray("banners").get(0).getAsJsonObject().get("duracion").getAsString());

        // Just before the 10 s the dialog is still there; after a further 1.5 s it must be gone.
        HomeDashboardTest.idle(9000);
        assertNotNull(bannerDialog(main));
        HomeDashboardTest.idle(1500);
        assertNull("closed after its 10 s", bannerDialog(main));
    }

    @Test
    public void startupBannerClickOpensTheClickAddressInTheWebPage() throws Exception {
        MainActivity main = launch();
        // Clicking the image starts the web page with the click URL in "url_param" and dismisses
        // the banner.
        bannerDialog(main).getView().findViewById(R.id.coupon).performClick();
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebFragmentActivity.class.getName(), web.getComponent().getClassName());
        String clickUrl = server.baseUrl() + "click-banners?bannerId=1";
        assertEquals(clickUrl, web.getStringExtra("url_param"));
        HomeDashboardTest.idle(100);
        assertNull(bannerDialog(main));

        // The recorded intent is turned into the activity, which must load that same click URL.
        WebFragmentActivity page = Robolectric.buildActivity(WebFragmentActivity.class, web).setup().get();
        assertEquals(clickUrl, shadowOf((android.webkit.WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void bottomBannerShowsHidesAfterItsDurationComesBackAndOpensItsBusiness() throws Exception {
        final MainActivity main = launch();
        // The start-up banner is closed first; only then is the bottom banner awaited.
        bannerDialog(main).getView().findViewById(R.id.close).performClick();
        waitFor(() -> main.bannerView.getVisibility() == View.VISIBLE && main.bannerView.getDrawable() != null);

        // A click on the bottom banner opens the detail of business "1".
        main.bannerView.performClick();
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PoiDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1", detail.getStringExtra("id"));

        // After 10.5 s the bottom banner is gone; after another 60.5 s it must come back.
        HomeDashboardTest.idle(10500);
        assertEquals("hidden after its 10 s", View.GONE, main.bannerView.getVisibility());
        HomeDashboardTest.idle(60500);
        waitFor(() -> main.bannerView.getVisibility() == View.VISIBLE);
    }
}
