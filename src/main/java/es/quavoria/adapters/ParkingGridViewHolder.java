/*
 * Holder for the image, bold title, text and single button of one parking grid cell, keeping a
 * reference to the ParkingGridAdapter passed in.
 */
package es.quavoria.adapters;

import android.widget.ImageView;

import es.quavoria.ui.widgets.CustomBoldTextView;
import es.quavoria.ui.widgets.CustomButton;
import es.quavoria.ui.widgets.CustomTextView;

class ParkingGridViewHolder {
    final ParkingGridAdapter adapter;

    public ImageView imageView;
    public CustomButton button;
    public CustomTextView textView;
    public CustomBoldTextView titleView;

    ParkingGridViewHolder(ParkingGridAdapter adapter) {
        this.adapter = adapter;
    }
}
