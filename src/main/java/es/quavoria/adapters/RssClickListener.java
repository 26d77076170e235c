/*
 * Opens the news list for an RSS feed whose first-translation URL is non-empty, passing the feed
 * id, URL, name and image as extras. Otherwise it shows a short toast saying the news is
 * unavailable.
 */
package es.quavoria.adapters;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import es.quavoria.R;
import es.quavoria.data.model.RssHeader;
import es.quavoria.ui.NewsGridActivity;

class RssClickListener implements View.OnClickListener {

    final RssGridAdapter adapter;
    final RssHeader header;

    RssClickListener(RssGridAdapter adapter, RssHeader header) {
        this.adapter = adapter;
        this.header = header;
    }

    @Override
    public void onClick(View v) {

        // Only the first translation is consulted. An empty URL skips navigation and falls through
        // to the toast.
        if (!header.getI18nTranslations().get(0).getUrl().isEmpty()) {
            Intent newActivity = new Intent(this.adapter.context, NewsGridActivity.class);
            newActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            newActivity.putExtra("rss_id_param", this.header.getI18nTranslations().get(0).getRss_id());
            newActivity.putExtra("rss_url_param", this.header.getI18nTranslations().get(0).getUrl());
            newActivity.putExtra("rss_name_param", this.header.getI18nTranslations().get(0).getName());
            newActivity.putExtra("rss_image_param", this.header.getImage());
            this.adapter.context.startActivity(newActivity);
            // Returning here keeps the toast from also showing after navigation has started.
            return;
        }

        Toast.makeText(this.adapter.context, this.adapter.context.getString(R.string.rss_news_no_available), Toast.LENGTH_SHORT).show();
    }
}
