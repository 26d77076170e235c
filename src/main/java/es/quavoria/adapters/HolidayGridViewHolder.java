/*
 * Holder for the image, title and subtitle views of one holiday grid cell, kept together with the
 * HolidayGridAdapter passed to its constructor.
 */
package es.quavoria.adapters;

import android.widget.ImageView;

import es.quavoria.ui.widgets.CustomBoldTextView;
import es.quavoria.ui.widgets.CustomTextView;

class HolidayGridViewHolder {
    final HolidayGridAdapter adapter;

    public ImageView imageView;
    public CustomTextView subtitleView;
    public CustomBoldTextView titleView;

    HolidayGridViewHolder(HolidayGridAdapter adapter) {
        this.adapter = adapter;
    }
}
