/*
 * Tests the screens reached from several places in the app: the in-app web page with share and
 * open-in-browser, the help text, the zoomable image dialog, the call confirmation, the directions
 * link and the network alert. Most tests start from HomeDashboardTest.openHome; the last one
 * starts through BannerTest.launch, after the connection has been removed. Robolectric records the
 * activities the app starts without launching them, so the tests read each intent from the
 * application's shadow and, where the next screen matters, build that activity from the intent
 * themselves. Dialogs and fragments are looked up by their tags once the main looper has run.
 */
package es.quavoria.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import es.quavoria.AppTestSupport;
import es.quavoria.R;
import es.quavoria.adapters.ImageGridAdapter;
import es.quavoria.data.model.Poi;
import es.quavoria.helpers.DataHelper;
import es.quavoria.ui.detail.PoiDetailActivity;
import es.quavoria.ui.fragments.HomeFragment;
import es.quavoria.ui.fragments.InfoHelpFragment;
import es.quavoria.ui.fragments.dialogs.CallPhoneDialog;
import es.quavoria.ui.fragments.dialogs.ImageDialog;
import es.quavoria.ui.fragments.dialogs.NetworkAlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/** In-app web page, help, image zoom, phone call, go-to and the network alert. */
@RunWith(RobolectricTestRunner.class)
public class AppWideScreensTest extends AppTestSupport {

    /**
     * The application whose shadow queues the activities every context here starts.
     */
    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    @Test
    public void webPageShowsTheLinkSharesItAndOpensItInTheBrowser() throws Exception {
        HomeFragment home = HomeDashboardTest.openHome();
        // Walks to the first slide with a share URL; the server data must contain one, or get runs
        // past the list's end and throws.
        int slide = 0;
        while (home.mSlideItems.get(slide).getShare_url() == null) {
            slide++;
        }
        ((View) home.mSlideAdapter.instantiateItem(new FrameLayout(home.getActivity()), slide)).performClick();
        Intent link = shadowOf(app()).getNextStartedActivity();
        // The started intent is only recorded, so the web activity is built from it here.
        WebFragmentActivity page = Robolectric.buildActivity(WebFragmentActivity.class, link).setup().get();
        // The chosen slide's link on the test server is web/city.
        String url = server.baseUrl() + "web/city";
        ShadowWebView web = shadowOf((WebView) page.findViewById(R.id.webView));
        assertEquals(url, web.getLastLoadedUrl());
        assertEquals(home.mSlideItems.get(slide).getI18nTranslations().get(0).getTitle(),
                page.getSupportActionBar().getSubtitle().toString());
        // The loading dialog stays up until the page reports that it has finished; ShadowWebView
        // does not report this by itself, so the test calls onPageFinished on the client.
        assertNotNull("loading", page.getSupportFragmentManager().findFragmentByTag("loading_dialog"));
        web.getWebViewClient().onPageFinished((WebView) page.findViewById(R.id.webView), url);
        HomeDashboardTest.idle(100);
        assertNull("loaded", page.getSupportFragmentManager().findFragmentByTag("loading_dialog"));

        // Share wraps an ACTION_SEND intent in a chooser; its text starts with share_news_title, a
        // space, then the URL.
        shadowOf(page).clickMenuItem(R.id.action_share);
        Intent chooser = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(app().getString(R.string.share_news_title) + " " + url));

        shadowOf(page).clickMenuItem(R.id.action_open);
        Intent browser = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(url, browser.getDataString());
    }

    /**
     * performItemClick takes a flat list position in which the header views come first, so the
     * group index is moved past them; the idle then lets the resulting fragment change take
     * effect.
     */
    static void clickMenuGroup(MainActivity main, int group) {
        ExpandableListView list = (ExpandableListView) main.menuFragment.getView().findViewById(R.id.expandableList);
        list.performItemClick(null, group + list.getHeaderViewsCount(), group);
        HomeDashboardTest.idle(100);
    }

    @Test
    public void helpMenuShowsTheHomeInfoHelpText() throws Exception {
        HomeFragment home = HomeDashboardTest.openHome();
        MainActivity main = home.mActivity;
        // Group 7 is the help entry.
        clickMenuGroup(main, 7);
        final InfoHelpFragment help = (InfoHelpFragment) main.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // webData is filled only after the help data has loaded, so the test waits for it.
        waitFor(() -> help.webData != null);
        // The expected text is help_info in the first translation of the first infohome entry of
        // city.json; the fragment loads it wrapped in html and body tags.
        String text = serverData("city.json").getAsJsonArray("infohome").get(0).getAsJsonObject()
                .getAsJsonArray("i18nTranslations").get(0).getAsJsonObject().get("help_info").getAsString();
        ShadowWebView web = shadowOf(help.webData);
        assertEquals("<html><body>" + text + "</body></html>", web.getLastLoadDataWithBaseURL().data);
        assertEquals(app().getString(R.string.actionbar_infohelp_title), main.getSupportActionBar().getTitle().toString());
        // As with the web page, the finish callback is invoked by hand so the loading dialog can
        // close.
        web.getWebViewClient().onPageFinished(help.webData, "");
        HomeDashboardTest.idle(100);
        assertNull(main.getSupportFragmentManager().findFragmentByTag("loading_dialog"));
    }

    @Test
    public void tappingAnImageOpensItZoomable() throws Exception {
        HomeFragment home = HomeDashboardTest.openHome();
        MainActivity main = home.mActivity;
        Poi poi = DataHelper.getPoiById(app(), "1", main.mApplication.getKeyCityCode());
        // The adapter is built directly over POI 1's images with the main fragment manager, so a
        // cell's click can open its dialog there.
        ImageGridAdapter images = new ImageGridAdapter(app(), poi.getImages(), main.getSupportFragmentManager(),
                main.mApplication.getKeyCityCode());
        // A null convertView makes getView inflate a new cell.
        View cell = images.getView(0, null, new FrameLayout(main));
        cell.findViewById(R.id.image).performClick();
        HomeDashboardTest.idle(100);
        final ImageDialog dialog = (ImageDialog) main.getSupportFragmentManager().findFragmentByTag("image_dialog");
        assertNotNull(dialog);
        final ImageView photo = (ImageView) dialog.getView().findViewById(R.id.iv_photo);
        // The photo counts as ready only when a drawable is set and the scale type is MATRIX,
        // which is how the zoomable view scales it.
        waitFor(() -> photo.getDrawable() != null && photo.getScaleType() == ImageView.ScaleType.MATRIX);

        dialog.getView().findViewById(R.id.close).performClick();
        HomeDashboardTest.idle(100);
        assertNull(main.getSupportFragmentManager().findFragmentByTag("image_dialog"));
    }

    @Test
    public void phoneLinkAsksBeforeDialling() throws Exception {
        HomeFragment home = HomeDashboardTest.openHome();
        MainActivity main = home.mActivity;
        View phone = main.menuFragment.getView().findViewById(R.id.phoneButton);

        // First tap, cancelled: no activity starts and the dialog is removed.
        phone.performClick();
        AlertDialog ask = callDialog(main);
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        HomeDashboardTest.idle(100);
        assertNull(shadowOf(app()).getNextStartedActivity());
        assertNull(main.getSupportFragmentManager().findFragmentByTag("call_phone_dialog"));

        // Second tap, confirmed: the call intent is started.
        phone.performClick();
        callDialog(main).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        HomeDashboardTest.idle(100);
        Intent call = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // Uri.encode escapes the phone number, e.g. "+34 600" becomes "%2B34%20600" after "tel:".
        assertEquals("tel:" + android.net.Uri.encode(main.mApplication.getQuavoriaPhone()), call.getDataString());
    }

    /**
     * Used for both taps; it checks the dialog's message each time it is shown.
     */
    static AlertDialog callDialog(MainActivity main) {
        HomeDashboardTest.idle(100);
        DialogFragment dialog = (CallPhoneDialog) main.getSupportFragmentManager().findFragmentByTag("call_phone_dialog");
        assertNotNull(dialog);
        AlertDialog ask = (AlertDialog) dialog.getDialog();
        assertEquals(app().getString(R.string.call_phone_dialog_msg), shadowOf(ask).getMessage().toString());
        return ask;
    }

    @Test
    public void goToSendsDirectionsFromTheCurrentLocation() throws Exception {
        // A simulated GPS fix at 41.6, 0.62, stamped with the current time, gives the detail
        // screen a current location.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(41.6);
        here.setLongitude(0.62);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app().getSystemService(android.content.Context.LOCATION_SERVICE))
                .simulateLocation(here);
        Intent open = new Intent(app(), PoiDetailActivity.class).putExtra("id", "1");
        final PoiDetailActivity detail = Robolectric.buildActivity(PoiDetailActivity.class, open).create().start().resume().get();
        com.google.gson.JsonObject poi = serverData("items.json").getAsJsonArray("pois").get(0).getAsJsonObject();
        final String name = poi.getAsJsonArray("i18nTranslations").get(0).getAsJsonObject().get("name").getAsString();
        // The POI's name on the screen shows that the detail data has loaded before the menu is
        // used.
        waitFor(() -> screenText(detail.getWindow().getDecorView()).contains(name));
        shadowOf(detail).clickMenuItem(R.id.action_goto);
        Intent go = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, go.getAction());
        // saddr is the simulated fix; daddr is the POI's coordinates parsed as Double, so a stored
        // "0.620" would be printed as "0.62".
        assertEquals("http://maps.google.com/maps?saddr=41.6,0.62&daddr=" + Double.valueOf(poi.get("location_latitude").getAsString())
                + "," + Double.valueOf(poi.get("location_longitude").getAsString()), go.getDataString());
    }

    @Test
    public void startingWithoutNetworkOffersTheSettings() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // A null active network reads as no connection at all.
        shadowOf(cm).setActiveNetworkInfo(null);
        MainActivity main = BannerTest.launch();
        HomeDashboardTest.idle(100);
        NetworkAlertDialog alert = (NetworkAlertDialog) main.getSupportFragmentManager().findFragmentByTag("network_dialog");
        assertNotNull(alert);
        // Both the activity and its home fragment check the network, yet the alert must be shown
        // only once.
        assertEquals("one alert, though the screen and its home both ask", 1,
                main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof NetworkAlertDialog).count());
        AlertDialog shown = (AlertDialog) alert.getDialog();
        assertEquals(app().getString(R.string.network_dialog_msg), shadowOf(shown).getMessage().toString());
        // The positive button opens the system settings.
        shown.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        HomeDashboardTest.idle(100);
        assertEquals(Settings.ACTION_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());

        // The help needs the network: the menu says so instead of opening it
        clickMenuGroup(main, 7);
        // Without a network the help fragment does not replace the content; a message dialog is
        // shown instead.
        assertFalse(main.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof InfoHelpFragment);
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("message_dialog"));
    }
}
