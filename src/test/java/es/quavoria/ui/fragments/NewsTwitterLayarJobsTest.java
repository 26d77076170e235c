/*
 * Robolectric tests of content screens shown in the main activity through showInMain: the RSS feed
 * grid and the news grid it opens, a city Twitter list for a signed-in Twitter user, the toast
 * shown to a user without Twitter, and the Layar screen with and without the Layar app. Expected
 * rows come from the stub server's city.json, twitter.json and RSS files. nextStarted returns the
 * next intent the app started, so each tap's result is read in turn.
 */
package es.quavoria.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import es.quavoria.QuavoRiaApplication;
import es.quavoria.data.model.UserItem;
import es.quavoria.helpers.PreferencesHelper;
import es.quavoria.ui.NewsGridActivity;
import es.quavoria.ui.WebFragmentActivity;
import es.quavoria.ui.fragments.grids.RssFragment;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The news grid, the city's Twitter timeline and Layar. */
@RunWith(RobolectricTestRunner.class)
public class NewsTwitterLayarJobsTest extends ContentScreensSupport {

    @Test
    public void newsFeedsOpenTheirItemsAndAnItemOpensItsPage() throws Exception {
        RssFragment feeds = showInMain(new RssFragment());
        List<String> rows = texts(feeds.gridView);
        JsonObject feed = serverData("city.json").getAsJsonArray("rss").get(0).getAsJsonObject();
        // One grid row per feed listed under rss in city.json.
        assertEquals(serverData("city.json").getAsJsonArray("rss").size(), rows.size());
        String name = es(feed).get("name").getAsString();
        // Taps the row of the first feed, found by its Spanish name.
        row(feeds.gridView, name).performClick();

        Intent open = nextStarted();
        assertEquals(NewsGridActivity.class.getName(), open.getComponent().getClassName());
        NewsGridActivity news = Robolectric.buildActivity(NewsGridActivity.class, open).setup().get();
        String xml = new String(Files.readAllBytes(Paths.get("stubs/server/data/rss",
                Paths.get(Uri.parse(es(feed).get("url").getAsString()).getPath()).getFileName().toString())), "UTF-8");
        // Captures each item's title and the part of its link from "/web/" onward; an item whose
        // link lacks "/web/" or does not follow the title is skipped.
        Matcher item = Pattern.compile("<item>\\s*<title>([^<]*)</title>\\s*<link>[^<]*(/web/[^<]*)</link>").matcher(xml);
        List<String> titles = new ArrayList<String>();
        List<String> links = new ArrayList<String>();
        while (item.find()) {
            titles.add(item.group(1));
            links.add(item.group(2));
        }
        List<String> items = texts(news.gridView);
        assertEquals(titles.size(), items.size());
        for (int i = 0; i < titles.size(); i++) {
            // Rows must appear in the file's order, each containing its item's title.
            assertTrue(items.get(i), items.get(i).contains(titles.get(i)));
        }

        // Uses the second item, so the feed file must hold at least two.
        row(news.gridView, titles.get(1)).performClick();
        Intent page = nextStarted();
        assertEquals(WebFragmentActivity.class.getName(), page.getComponent().getClassName());
        // url_param only has to end with the link's path, since the host in the feed file may
        // differ from the one the app uses.
        assertTrue(page.getStringExtra("url_param").endsWith(links.get(1)));
        assertEquals(titles.get(1), page.getStringExtra("title_param"));
    }

    @Test
    public void timelineShowsTheCityListToATwitterUser() throws Exception {
        // A Twitter login with token and secret is stored in preferences before the fragment is
        // shown, so the timeline can load the city list.
        UserItem user = new UserItem();
        user.setId("1");
        user.setUsername("Ana");
        user.setTypeLogin("twitter");
        PreferencesHelper.setUserLogged(RuntimeEnvironment.getApplication(), user);
        PreferencesHelper.setUserLogin(RuntimeEnvironment.getApplication(), true);
        PreferencesHelper.setOauthToken(RuntimeEnvironment.getApplication(), "1001-at1");
        PreferencesHelper.setOauthSecret(RuntimeEnvironment.getApplication(), "ats1");

        TimelineFragment timeline = showInMain(new TimelineFragment());
        List<String> rows = texts(timeline.listView);
        List<JsonElement> tweets = new ArrayList<JsonElement>();
        // Expected rows are the tweets of the first list in twitter.json, in order.
        serverData("twitter.json").getAsJsonArray("lists").get(0).getAsJsonObject().getAsJsonArray("tweets").forEach(tweets::add);
        assertEquals(tweets.size(), rows.size());
        String account = serverData("twitter.json").getAsJsonObject("user").get("screen_name").getAsString();
        for (int i = 0; i < tweets.size(); i++) {
            // Each row starts with the account's screen name prefixed by "@".
            assertTrue(rows.get(i), rows.get(i).startsWith("@" + account));
            // Only the text before the first " http" is compared, so a tweet "Feria hoy" followed
            // by a link is checked as "Feria hoy".
            assertTrue(rows.get(i), rows.get(i).contains(tweets.get(i).getAsJsonObject().get("text").getAsString().split(" http")[0]));
        }
    }

    @Test
    public void timelineTellsAUserWithoutTwitterToLogIn() throws Exception {
        // Clears the static Twitter client the activity keeps, so no earlier test's login carries
        // over.
        es.quavoria.ui.MainActivity.twitter = null; // a new start of the app
        TimelineFragment timeline = new TimelineFragment();
        es.quavoria.ui.MainActivity main = Robolectric.buildActivity(es.quavoria.ui.MainActivity.class).setup().get();
        main.switchContent(timeline, "timeline");
        // Waits for any toast first, then checks that it is the not-logged-in message.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("No se ha logeado correctamente en twitter", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void layarOpensItsStorePageWithoutTheAppAndTheLayerWithIt() throws Exception {
        LayarFragment layar = showInMain(new LayarFragment());
        QuavoRiaApplication app = layar.mApplication;
        // With nothing resolving the Layar URL, the screen offers installation and its button
        // opens the store search for the app.
        assertTrue(screenText(layar.getView()).contains("instala Layar"));
        layar.layarButton.performClick();
        assertEquals("market://search?q=pname:com.layar", nextStarted().getDataString());

        ResolveInfo layarApp = new ResolveInfo();
        layarApp.activityInfo = new ActivityInfo();
        layarApp.activityInfo.packageName = "com.layar";
        // Registers a resolver for ACTION_VIEW on the app's Layar URL, so the package manager
        // reports an app that can open it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(app.getLayarUrl())), layarApp);
        // A new fragment is shown so it sees the registered app; its button now opens the layer
        // URL itself.
        LayarFragment withApp = showInMain(new LayarFragment());
        assertTrue(screenText(withApp.getView()).contains("abrir Layar"));
        withApp.layarButton.performClick();
        assertEquals(app.getLayarUrl(), nextStarted().getDataString());
    }
}
