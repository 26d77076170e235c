/*
 * Holds the image, title, description, distance button, both date labels and the date layout of
 * one work cell. WorkGridAdapter fills these fields once after inflation and reads them back
 * through the cell's tag when the cell is recycled.
 */
package es.quavoria.adapters;

import android.widget.ImageView;
import android.widget.LinearLayout;

import es.quavoria.ui.widgets.CustomBoldTextView;
import es.quavoria.ui.widgets.CustomButton;
import es.quavoria.ui.widgets.CustomTextView;

class WorkGridViewHolder {

    final WorkGridAdapter adapter;
    public ImageView image;
    public CustomBoldTextView title;
    public CustomTextView description;
    public CustomButton distanceButton;
    public CustomTextView dateFrom;
    public CustomTextView dateTo;
    public LinearLayout dateLayout;

    WorkGridViewHolder(WorkGridAdapter adapter) {
        this.adapter = adapter;
    }
}
