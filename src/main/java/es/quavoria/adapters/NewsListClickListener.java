/*
 * Click handler that opens a feed item's first link through the web intent helper, labelled with
 * the feed's description and the item's title.
 */
package es.quavoria.adapters;

import android.view.View;

import es.quavoria.data.model.AcFeedItem;
import es.quavoria.helpers.IntentHelper;


class NewsListClickListener implements View.OnClickListener {
    final AcFeedItem item;
    final NewsListAdapter adapter;

    NewsListClickListener(NewsListAdapter adapter, AcFeedItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // Only the first link is used; an item whose link list is empty makes get(0) throw an
        // IndexOutOfBoundsException on tap.
        IntentHelper.openWebIntent(adapter.context, item.getItem().getLinks().get(0).getLink(), item.getFeed().getDescription(), item.getItem().getTitle());
    }
}
