/*
 * Holds the image, title and description views of one video row, plus the owning adapter. The view
 * fields are assigned after inflation.
 */
package es.quavoria.adapters;

import android.widget.ImageView;

import es.quavoria.ui.widgets.CustomBoldTextView;
import es.quavoria.ui.widgets.CustomTextView;

class VideosGridViewHolder {

    final VideosGridAdapter adapter;
    public ImageView image;
    public CustomBoldTextView title;
    public CustomTextView description;

    VideosGridViewHolder(VideosGridAdapter adapter) {
        this.adapter = adapter;
    }
}
