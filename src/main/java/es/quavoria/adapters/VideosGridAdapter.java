/*
 * Fills a grid with videos from each one's first translation, showing a title, an HTML-rendered
 * description, and an icon picked from the video URL. Rows and their holders are reused through
 * the view tag, and every field is reset on each bind. Tapping a row hands the video to
 * VideoClickListener along with this adapter. checkUrl reports whether a string is a syntactically
 * valid java.net.URL.
 */
package es.quavoria.adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import es.quavoria.R;
import es.quavoria.data.model.Video;
import es.quavoria.ui.widgets.CustomBoldTextView;
import es.quavoria.ui.widgets.CustomTextView;

import java.io.IOException;
import java.net.URL;
import java.util.List;

public class VideosGridAdapter extends BaseAdapter {

    private List<Video> videos;
    Context context;

    public VideosGridAdapter(Context context, List<Video> videos) {
        this.context = context;
        this.videos = videos;
    }

    @Override
    public int getCount() {
        return videos.size();
    }

    @Override
    public Object getItem(int position) {
        return videos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        VideosGridViewHolder viewHolder;
        View itemView = convertView;
        // A new row is inflated and its holder tagged only when no recycled view is given.
        if (itemView == null) {
            LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            itemView = inflater.inflate(R.layout.video_item_layout, parent, false);
            viewHolder = new VideosGridViewHolder(this);
            viewHolder.title = (CustomBoldTextView) itemView.findViewById(R.id.name);
            viewHolder.description = (CustomTextView) itemView.findViewById(R.id.desc);
            viewHolder.image = (ImageView) itemView.findViewById(R.id.icon);
            itemView.setTag(viewHolder);
        } else {
            viewHolder = (VideosGridViewHolder) itemView.getTag();
        }

        Video video = videos.get(position);

        // A null or empty URL falls back to the placeholder icon, and so does a URL naming neither
        // host.
        if (video.getI18nTranslations().get(0).getUrl() != null && !video.getI18nTranslations().get(0).getUrl().isEmpty()) {

            // The match is a case-sensitive substring test, checked for "youtube" first, so a URL
            // containing both words gets the YouTube icon.
            if (video.getI18nTranslations().get(0).getUrl().contains("youtube")) {
                viewHolder.image.setImageResource(R.drawable.ic_youtube);
            } else if (video.getI18nTranslations().get(0).getUrl().contains("vimeo")) {
                viewHolder.image.setImageResource(R.drawable.ic_vimeo);
            } else {
                viewHolder.image.setImageResource(R.drawable.ic_place_holder);
            }
        } else {
            viewHolder.image.setImageResource(R.drawable.ic_place_holder);
        }

        // Null values are replaced with empty text, so a recycled row never shows the previous
        // video's title or description.
        if (video.getI18nTranslations().get(0).getTitle() != null) {
            viewHolder.title.setText(video.getI18nTranslations().get(0).getTitle());
        } else {
            viewHolder.title.setText("");
        }
        if (video.getI18nTranslations().get(0).getText() != null) {
            // The description is parsed as HTML, so tags in the text are rendered rather than
            // shown literally.
            viewHolder.description.setText(Html.fromHtml(video.getI18nTranslations().get(0).getText()));
        } else {
            viewHolder.description.setText("");
        }

        // Rebuilt on each bind so the tap refers to the video now shown in the row.
        itemView.setOnClickListener(new VideoClickListener(this, video));

        return itemView;
    }

    /**
     * Tests only whether java.net.URL can parse the string, and opens no connection.
     * MalformedURLException is a subclass of IOException, so a bad string yields false.
     */
    public boolean checkUrl(String url) {
        boolean result = true;

        try {
            new URL(url);
        } catch (IOException e) {
            result = false;
        }

        return result;
    }
}
