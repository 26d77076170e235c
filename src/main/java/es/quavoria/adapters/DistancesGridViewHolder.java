/*
 * Holds the title, description, distance and container views of one distance row, plus the adapter
 * given at construction. The view fields are public and filled in after inflation.
 */
package es.quavoria.adapters;

import android.widget.LinearLayout;

import es.quavoria.ui.widgets.CustomBoldTextView;
import es.quavoria.ui.widgets.CustomTextView;

class DistancesGridViewHolder {

    final DistancesGridAdapter adapter;
    public CustomBoldTextView title;
    public CustomTextView description;
    public CustomTextView distance;
    public LinearLayout container;

    DistancesGridViewHolder(DistancesGridAdapter adapter) {
        this.adapter = adapter;
    }
}
