/*
 * Robolectric tests that build the main activity, open the right-hand news menu from the action
 * bar, and check three things: its culture buttons, the merged feed headlines, and the screens
 * those buttons put in the content frame. openNewsMenu and openCulture are public and static, and
 * the event tests reuse them. openNewsMenu returns the menu fragment once it has finished loading.
 * openCulture finds a link's display name by type in the stub server's city.json, taps the
 * matching button and returns the fragment now in the content frame. Expected values come from the
 * same stub data the app loads (city.json, items.json, the RSS files).
 */
package es.quavoria.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.webkit.WebView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import es.quavoria.AppTestSupport;
import es.quavoria.R;
import es.quavoria.data.model.AcFeedItem;
import es.quavoria.ui.MainActivity;
import es.quavoria.ui.WebFragmentActivity;
import es.quavoria.ui.widgets.CultureButton;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The right sliding menu (culture buttons and news) and the culture sections it opens: weather, holidays, phones. */
@RunWith(RobolectricTestRunner.class)
public class CultureMenuJobsTest extends AppTestSupport {

    /** Home with the news menu opened from the action bar, once its culture buttons show. */
    public static MenuNewsFragment openNewsMenu() throws Exception {
        // setup() drives the activity through create, start and resume, so the action bar menu
        // exists before it is clicked.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The shadow delivers the item to the activity's options-item handler as if the action bar
        // entry were tapped.
        shadowOf(main).clickMenuItem(R.id.action_news);
        final MenuNewsFragment news = (MenuNewsFragment) main.getSupportFragmentManager().findFragmentById(R.id.menu_frame2);
        // The menu fills in asynchronously, and all three conditions must hold before it is used:
        // the buttons built from the city links exist, the loading flag is cleared, and the feed
        // list has an adapter.
        waitFor(() -> news.staticSections.getChildCount() > 0 && !news.loading && news.listView.getAdapter() != null);
        return news;
    }

    /** Taps the culture button of the server's link of that type; returns what the content frame shows once it settles. */
    public static Fragment openCulture(MenuNewsFragment news, String type, Callable<Boolean> loaded) throws Exception {
        // name stays null if no link has the requested type, and the toUpperCase call below then
        // throws, failing the test; if several links share the type, the last one read wins.
        String name = null;
        for (JsonElement e : serverData("city.json").getAsJsonArray("links")) {
            JsonObject link = e.getAsJsonObject();
            if (type.equals(link.get("type").getAsString())) {
                // Only the first translation's name is used, the same one the menu test expects on
                // the buttons.
                name = link.getAsJsonArray("i18nTranslations").get(0).getAsJsonObject().get("name").getAsString();
            }
        }
        // Buttons show their label upper-cased, so the search label is upper-cased as well; a
        // missing button makes cultureButton return null and this click throw.
        cultureButton(news.staticSections, name.toUpperCase()).performClick();
        // Running the main looper's queued tasks applies a fragment transaction committed by the
        // click before the content frame is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Every caller in these tests passes null and does its own waiting on the fragment that
        // comes back.
        if (loaded != null) {
            waitFor(loaded);
        }
        // When the button starts another activity or only shows a toast, this is still the
        // fragment that was there before, which the WEB and MUSEOS checks rely on.
        return news.getActivity().getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    /**
     * Depth-first search returning the first CultureButton whose trimmed screen text equals the
     * label, or null when none matches.
     */
    private static CultureButton cultureButton(View view, String label) {
        if (view instanceof CultureButton && screenText(view).trim().equals(label)) {
            return (CultureButton) view;
        }
        // Putting the instanceof test in the loop condition also guards the casts: a plain view
        // never enters the loop.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            CultureButton found = cultureButton(((ViewGroup) view).getChildAt(i), label);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Titles of a feed file's items, as the stub server serves it. */
    private static List<String> feedTitles(String file) throws Exception {
        // The path is relative to the test run's working directory, and the bytes are decoded as
        // UTF-8.
        String xml = new String(Files.readAllBytes(Paths.get("stubs/server/data/rss", file)), "UTF-8");
        List<String> titles = new ArrayList<>();
        // Captures a title only when it directly follows an item tag, with optional whitespace
        // between; a title holding a '<' character is not matched.
        Matcher m = Pattern.compile("<item>\\s*<title>([^<]*)</title>").matcher(xml);
        while (m.find()) {
            titles.add(m.group(1));
        }
        return titles;
    }

    @Test
    public void newsMenuShowsCultureButtonsAndFeedHeadlinesNewestFirst() throws Exception {
        MenuNewsFragment news = openNewsMenu();

        // Only containment in the buttons' joined text is checked, so button order does not
        // matter.
        String menu = screenText(news.staticSections);
        for (JsonElement e : serverData("city.json").getAsJsonArray("links")) {
            String name = e.getAsJsonObject().getAsJsonArray("i18nTranslations").get(0).getAsJsonObject().get("name").getAsString();
            assertTrue(name + " button missing", menu.contains(name.toUpperCase()));
        }
        // The list merges both feeds, so the expected titles are their union; order is checked
        // below by dates, not by position.
        List<String> expected = feedTitles("cultura.xml");
        expected.addAll(feedTitles("news.xml"));
        Adapter adapter = news.listView.getAdapter();
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            AcFeedItem item = (AcFeedItem) adapter.getItem(i);
            shown.add(item.getItem().getTitle());
            if (i > 0) {
                // Each item's date must not be after the one before it, so equal dates pass.
                assertTrue("newest first", !item.getItem().getDate().after(((AcFeedItem) adapter.getItem(i - 1)).getItem().getDate()));
            }
        }
        assertEquals(expected.size(), shown.size());
        assertTrue(shown.containsAll(expected));
        // The first headline must actually be drawn on screen, not only be held by the adapter.
        assertTrue(screenText(news.listView).contains(shown.get(0)));

        // Refresh reloads the culture feeds into a new list
        news.refreshButton.performClick();
        // Refreshing sets the loading flag again; the test waits until it is cleared before
        // comparing.
        waitFor(() -> !news.loading);
        // The reload must install a new adapter object, not refill the old one, while keeping the
        // same number of items.
        assertNotSame(adapter, news.listView.getAdapter());
        assertEquals(shown.size(), news.listView.getAdapter().getCount());

        // A headline opens its link in the in-app web page
        news.listView.getChildAt(0).performClick();
        // The shadow records the intent instead of launching it; building WebFragmentActivity from
        // that intent shows which URL its web view loads.
        Intent web = shadowOf(news.getActivity()).getNextStartedActivity();
        WebFragmentActivity page = Robolectric.buildActivity(WebFragmentActivity.class, web).setup().get();
        String link = ((AcFeedItem) news.listView.getAdapter().getItem(0)).getItem().getLinks().get(0).getLink();
        assertEquals(link, shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void newsMenuNeedsNetwork() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ConnectivityManager cm = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, the news action is refused with the no-connection toast.
        shadowOf(cm).setActiveNetworkInfo(null);
        shadowOf(main).clickMenuItem(R.id.action_news);
        assertEquals(main.getString(R.string.no_connection_available), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cultureLinkWithAddressOpensWebPageAndUnknownTypeShowsError() throws Exception {
        MenuNewsFragment news = openNewsMenu();
        // The WEB link is expected to start the in-app web page with url_param set to the stub
        // server's base URL plus "web/agenda", leaving the content frame unchanged.
        Fragment home = openCulture(news, "WEB", null);
        Intent web = shadowOf(news.getActivity()).getNextStartedActivity();
        assertEquals(WebFragmentActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(server.baseUrl() + "web/agenda", web.getStringExtra("url_param"));

        // The MUSEOS link must leave the same fragment in the content frame and show the culture
        // link error toast.
        assertEquals(home, openCulture(news, "MUSEOS", null));
        assertEquals(news.getString(R.string.culture_link_error_msg), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void weatherShowsTodayThenTheForecastDays() throws Exception {
        final WeatherFragment weather = (WeatherFragment) openCulture(openNewsMenu(), "TIEMPO", null);
        waitFor(() -> weather.viewPager.getAdapter() != null);
        JsonObject data = serverData("city.json").getAsJsonObject("weather");
        // The pager has one page per Spanish description in the weather data, starting with today.
        assertEquals(data.getAsJsonObject("description").getAsJsonArray("es").size(), weather.viewPager.getAdapter().getCount());
        // Lets the pager build its first page's views before their text is read.
        shadowOf(Looper.getMainLooper()).idle();
        String today = screenText(weather.viewPager.getChildAt(0));
        assertTrue(today, today.startsWith(weather.getString(R.string.today_title)));
        // Temperatures are shown as whole numbers followed by the º sign, so the expected text is
        // built the same way.
        assertTrue(today, today.contains(data.getAsJsonArray("temperature").get(0).getAsInt() + "\u00ba"));

        weather.viewPager.setCurrentItem(1);
        // Advances the main looper's clock by one second so the work posted by the page change
        // runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The whole pager's text is read, so the check does not depend on which child view holds
        // the second page.
        String tomorrow = screenText(weather.viewPager);
        assertTrue(tomorrow, tomorrow.contains(data.getAsJsonArray("max").get(1).getAsInt() + "\u00ba"));
        // below freezing: the temperature and the minimum show as they are
        assertTrue(tomorrow, tomorrow.contains(data.getAsJsonArray("temperature").get(1).getAsInt() + "\u00ba"));
        assertTrue(tomorrow, tomorrow.contains(data.getAsJsonArray("min").get(1).getAsInt() + "\u00ba"));
        assertTrue(tomorrow, tomorrow.contains(data.getAsJsonObject("description").getAsJsonArray("es").get(1).getAsString()));
    }

    @Test
    public void holidaysAndPhonesList_aPhoneOpensTheCallDialog() throws Exception {
        MenuNewsFragment news = openNewsMenu();
        final es.quavoria.ui.fragments.grids.PartysFragment partys = (es.quavoria.ui.fragments.grids.PartysFragment)
                openCulture(news, "FIESTA", null);
        waitFor(() -> partys.gridView.getAdapter() != null);
        // One grid cell per holiday in items.json.
        assertEquals(serverData("items.json").getAsJsonArray("holiday").size(), partys.gridView.getAdapter().getCount());
        assertTrue(screenText(partys.gridView).contains(partys.mList.get(0).getI18nTranslations().get(0).getTitle()));

        final es.quavoria.ui.fragments.grids.PhonesFragment phones = (es.quavoria.ui.fragments.grids.PhonesFragment)
                openCulture(news, "TELEF", null);
        // The test also waits for child views, because it then taps the call button inside the
        // first row.
        waitFor(() -> phones.gridView.getAdapter() != null && phones.gridView.getChildCount() > 0);
        assertEquals(serverData("items.json").getAsJsonArray("interesphones").size(), phones.gridView.getAdapter().getCount());
        String phone = phones.mList.get(0).getPhone();
        assertTrue(screenText(phones.gridView.getChildAt(0)).contains(phone));

        // The call button shows a dialog fragment tagged call_phone_dialog; its positive button
        // places the call.
        phones.gridView.getChildAt(0).findViewById(R.id.callButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) phones.getActivity().getSupportFragmentManager().findFragmentByTag("call_phone_dialog");
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The call intent is recorded on the application's shadow, not the activity's.
        Intent call = shadowOf(phones.getActivity().getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The number is Uri-encoded after "tel:", so for example a phone of "+34 600" is expected
        // as "tel:%2B34%20600".
        assertEquals("tel:" + android.net.Uri.encode(phone), call.getDataString());
    }

}
