/*
 * Click handler that opens an RSS item's link through the web intent helper, titled with the app's
 * RSS action bar string and the item's title.
 */
package es.quavoria.adapters;

import android.view.View;

import es.quavoria.R;
import es.quavoria.helpers.IntentHelper;

import org.mcsoxford.rss.RSSItem;

class RssItemClickListener implements View.OnClickListener {
    final RSSItem item;
    final NewsGridAdapter adapter;

    RssItemClickListener(NewsGridAdapter adapter, RSSItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // Items without a link do nothing on tap, which avoids calling toString() on a null link.
        if (item.getLink() != null) {
            IntentHelper.openWebIntent(adapter.context, item.getLink().toString(), adapter.context.getString(R.string.actionBar_rss_title), item.getTitle());
        }
    }
}
