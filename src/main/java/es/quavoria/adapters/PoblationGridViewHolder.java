/*
 * Holds the title, description and container views of one population row, plus the adapter passed
 * in. Those view fields are set after inflation.
 */
package es.quavoria.adapters;

import android.widget.LinearLayout;

import es.quavoria.ui.widgets.CustomBoldTextView;
import es.quavoria.ui.widgets.CustomTextView;

class PoblationGridViewHolder {

    public CustomBoldTextView title;
    public CustomTextView description;
    public LinearLayout container;
    final PoblationGridAdapter adapter;

    PoblationGridViewHolder(PoblationGridAdapter adapter) {
        this.adapter = adapter;
    }
}
