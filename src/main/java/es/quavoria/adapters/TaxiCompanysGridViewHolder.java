/*
 * Holds the image, title, description and call button of one taxi company row, plus the owning
 * adapter. The view fields are set after inflation.
 */
package es.quavoria.adapters;

import android.widget.ImageButton;
import android.widget.ImageView;

import es.quavoria.ui.widgets.CustomBoldTextView;
import es.quavoria.ui.widgets.CustomTextView;

class TaxiCompanysGridViewHolder {

    final TaxiCompanysGridAdapter adapter;
    public ImageView image;
    public CustomBoldTextView title;
    public CustomTextView description;
    public ImageButton callButton;


    TaxiCompanysGridViewHolder(TaxiCompanysGridAdapter adapter) {
        this.adapter = adapter;
    }
}
