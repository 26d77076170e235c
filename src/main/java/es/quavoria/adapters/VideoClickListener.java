/*
 * Opens a video's first-translation URL in a web intent titled with the videos tab name. The URL
 * must be present, is given a scheme if it lacks one, and must pass the adapter's checkUrl; a
 * missing or rejected URL shows a toast instead.
 */
package es.quavoria.adapters;

import android.view.View;
import android.widget.Toast;

import es.quavoria.R;
import es.quavoria.data.model.Video;
import es.quavoria.helpers.IntentHelper;

class VideoClickListener implements View.OnClickListener {

    final VideosGridAdapter adapter;
    final Video video;

    VideoClickListener(VideosGridAdapter adapter, Video video) {
        this.adapter = adapter;
        this.video = video;
    }

    @Override
    public void onClick(View view) {
        String url = this.video.getI18nTranslations().get(0).getUrl();
        // Null and empty URLs are both rejected here, before any string work.
        if (url == null || url.isEmpty()) {
            Toast.makeText(this.adapter.context, "Este video no tiene una url", Toast.LENGTH_SHORT).show();
            return;
        }

        if (!url.contains("http://") && !url.contains("https://")) {
            url = "http://" + url;
        }

        if (this.adapter.checkUrl(url)) {
            IntentHelper.openWebIntent(this.adapter.context, url, this.adapter.context.getString(R.string.videos_tab_title), this.video.getI18nTranslations().get(0).getName());
        } else {
            Toast.makeText(this.adapter.context, "Este video no tiene una url", Toast.LENGTH_SHORT).show();
        }
    }
}
