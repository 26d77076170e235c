/*
 * Holder for the views of one movements grid cell, an image, a bold title and four plain text
 * lines, bound to the MovementsGridAdapter given at construction.
 */
package es.quavoria.adapters;

import android.widget.ImageView;

import es.quavoria.ui.widgets.CustomBoldTextView;
import es.quavoria.ui.widgets.CustomTextView;

class MovementsGridViewHolder {
    final MovementsGridAdapter adapter;

    public ImageView imageView;
    public CustomTextView line1View;
    public CustomTextView line2View;
    public CustomTextView line3View;
    public CustomTextView line4View;
    public CustomBoldTextView titleView;

    MovementsGridViewHolder(MovementsGridAdapter adapter) {
        this.adapter = adapter;
    }
}
