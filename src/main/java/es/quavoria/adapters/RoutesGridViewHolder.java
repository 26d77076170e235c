/*
 * Holds one grid cell's image, bold title and description views, plus the adapter given at
 * construction.
 */
package es.quavoria.adapters;

import android.widget.ImageView;

import es.quavoria.ui.widgets.CustomBoldTextView;
import es.quavoria.ui.widgets.CustomTextView;

class RoutesGridViewHolder {

    final RoutesGridAdapter adapter;
    /**
     * These view fields stay null until assigned from outside this class.
     */
    public ImageView image;
    public CustomBoldTextView title;
    public CustomTextView description;

    RoutesGridViewHolder(RoutesGridAdapter adapter) {
        this.adapter = adapter;
    }
}
