/*
 * Shows a news item passed entirely through intent extras: a URL, a title and HTML content.
 * onCreate builds one HTML page, a bold title paragraph followed by the content, and loads it into
 * a WebView with JavaScript and zoom enabled. The share action sends the title and URL as text,
 * and onStart registers the screen under its title.
 */
package es.quavoria.ui.detail;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.webkit.WebView;

import es.quavoria.R;
import es.quavoria.SecondLevelFragmentActivity;
import es.quavoria.helpers.ApplicationHelper;
import es.quavoria.helpers.IntentHelper;

public class NewsDetailActivity extends SecondLevelFragmentActivity {

    private WebView contentView;
    private String url;
    private String title;
    private String content;

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.news_detail_layout);

        this.contentView = (WebView) findViewById(R.id.content);

        // Each field is taken only when its key is present; a missing key leaves the field null.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("url_param")) {
                this.url = extras.getString("url_param");
            }
            if (extras.containsKey("title_param")) {
                this.title = extras.getString("title_param");
            }
            if (extras.containsKey("content_param")) {
                this.content = extras.getString("content_param");
            }
        }

        // For title "T" and content "C" the page becomes "<p><b>T</b></p><br>C".
        StringBuilder contentString = new StringBuilder("<p><b>");

        // A non-empty title also becomes the action bar title.
        if (!this.title.isEmpty()) {
            contentString.append(this.title).append("</b></p><br>");
            setActionBarTitle(this.title);
        }

        if (!this.content.isEmpty()) {
            contentString.append(this.content);
        }

        this.contentView.getSettings().setJavaScriptEnabled(true);
        this.contentView.getSettings().setSupportZoom(true);
        this.contentView.getSettings().setBuiltInZoomControls(true);

        // Overview mode with a wide viewport lays the page out at a wide width and zooms out so it
        // fits the screen.
        this.contentView.getSettings().setLoadWithOverviewMode(true);
        this.contentView.getSettings().setUseWideViewPort(true);
        this.contentView.loadDataWithBaseURL(null, contentString.toString(), "text/html", "UTF-8", null);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu items for use in the action bar
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.route, menu);
        // The base class decides the return value, so it can add or veto its own menu items.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean response = false;

        switch (item.getItemId()) {
            case R.id.action_share:
                // The shared text is "<share_news_title> T - U" for title T and URL U.
                IntentHelper.shareMessage(getApplicationContext(), mApplication, getString(R.string.share_news_title) + " " + this.title + " - " + this.url);
                response = true;
                break;
            default:
                response = super.onOptionsItemSelected(item);
                break;
        }

        return response;
    }

    @Override
    public void onStart() {
        ApplicationHelper.registerDetailFragment(mApplication, "DETALLE_DE_NOTICIAS", this.title);
        super.onStart();
    }

}
