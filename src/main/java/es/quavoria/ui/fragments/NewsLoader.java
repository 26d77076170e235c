/*
 * Fetches the general news feeds in the background and draws them into MenuNewsFragment, in the
 * same three phases as the culture loader but without culture links. onPreExecute may show the
 * loading dialog and resets newsItems. doInBackground loads the header list from DataHelper and
 * reads every header's feed. onPostExecute shows the items or the no-data message and then clears
 * loading.
 */
package es.quavoria.ui.fragments;

import android.app.Activity;
import android.os.AsyncTask;
import android.view.View;

import es.quavoria.R;
import es.quavoria.data.model.AcFeedItem;
import es.quavoria.helpers.DataHelper;
import es.quavoria.helpers.DialogHelper;
import es.quavoria.ui.MainActivity;
import es.quavoria.ui.widgets.CustomBoldTextView;

import java.net.URL;
import java.util.ArrayList;

import nl.matshofman.saxrssreader.Feed;
import nl.matshofman.saxrssreader.FeedItem;
import nl.matshofman.saxrssreader.FeedReader;

class NewsLoader extends AsyncTask<Void, Void, Void> {
    final MenuNewsFragment newsFragment;

    NewsLoader(MenuNewsFragment fragment) {
        super();

        newsFragment = fragment;
    }

    @Override
    protected void onPreExecute() {
        // Show loading dialog.
        if(newsFragment.loading) {
            DialogHelper.showLoadingDialog(newsFragment.getActivity().getSupportFragmentManager(), newsFragment.getString(R.string.loading_news_title));
        }
        // Init the list of news.
        newsFragment.newsItems = new ArrayList<>();

        super.onPreExecute();
    }

    @Override
    protected Void doInBackground(Void... voids) {
        // Get headers.
        Activity activity = newsFragment.getActivity();
        if(activity != null) {
            // headers is replaced only while the activity is attached. Otherwise the value from an
            // earlier load, if any, drives the loop below.
            newsFragment.headers = DataHelper.getNewsItems(activity.getApplicationContext());
        }

        if (newsFragment.headers != null && newsFragment.headers.size() > 0) {
            // Get news.
            for (int i = 0; i < newsFragment.headers.size(); i++) {
                try {
                    // A failing feed is logged and skipped, so the other headers still add their
                    // items.
                    Feed feed = FeedReader.read(true, new URL(newsFragment.headers.get(i).getI18nTranslations().get(0).getUrl()));
                    for (FeedItem item : feed.getItems()) {
                        newsFragment.newsItems.add(new AcFeedItem(feed, item));
                    }
                } catch (Exception e) {
                    // No connection or can't get any data.
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        if(!newsFragment.isAdded()) {
            // Returning early when the fragment is detached leaves loading unchanged and does not
            // remove the dialog.
            return;
        }
        // Hide loading dialog.
        if(newsFragment.loading) {
            DialogHelper.removeLoadingDialog(newsFragment.getActivity().getSupportFragmentManager());
        }
        // Show result.
        if (newsFragment.headers != null && newsFragment.headers.size() > 0 && newsFragment.newsItems != null && newsFragment.newsItems.size() > 0) {
            newsFragment.refreshNews();
        } else {
            // Empty result: the message is looked up on the fragment's stored root view and made
            // visible. If the activity is still attached, its right menu is disabled.
            CustomBoldTextView noDataText = (CustomBoldTextView) newsFragment.view.findViewById(R.id.noDataText);
            noDataText.setText(R.string.no_news_data);
            noDataText.setVisibility(View.VISIBLE);
            MainActivity ma = (MainActivity) newsFragment.getActivity();
            if (ma != null) {
                ma.disableRightMenu();
            }
        }

        newsFragment.loading = false;

        super.onPostExecute(aVoid);
    }
}
