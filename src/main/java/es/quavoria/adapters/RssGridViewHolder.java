/*
 * Holds the image, title and description views of one RSS row, plus the adapter passed in. The
 * view fields are assigned after inflation.
 */
package es.quavoria.adapters;

import android.widget.ImageView;

import es.quavoria.ui.widgets.CustomBoldTextView;
import es.quavoria.ui.widgets.CustomTextView;

class RssGridViewHolder {

    final RssGridAdapter adapter;
    public ImageView image;
    public CustomBoldTextView title;
    public CustomTextView description;

    RssGridViewHolder(RssGridAdapter adapter) {
        this.adapter = adapter;
    }
}
