/*
 * Holds the image, title, description and distance button of one taxi stop row, plus the adapter
 * passed in. The view fields are filled after inflation.
 */
package es.quavoria.adapters;

import android.widget.ImageView;

import es.quavoria.ui.widgets.CustomBoldTextView;
import es.quavoria.ui.widgets.CustomButton;
import es.quavoria.ui.widgets.CustomTextView;

class TaxiStopsGridViewHolder {

    final TaxiStopsGridAdapter adapter;
    public ImageView image;
    public CustomBoldTextView title;
    public CustomTextView description;
    public CustomButton distanceButton;

    TaxiStopsGridViewHolder(TaxiStopsGridAdapter adapter) {
        this.adapter = adapter;
    }
}
