/*
 * Plain holder for the views of one grid item, with package-private fields set and read by code in
 * this package.
 */
package es.quavoria.adapters;

import android.widget.ImageView;

import es.quavoria.ui.widgets.CustomBoldTextView;
import es.quavoria.ui.widgets.CustomButton;
import es.quavoria.ui.widgets.CustomTextView;

class GridItemViewHolder {
	CustomBoldTextView boldView;
	CustomButton button1;
	CustomButton button2;
	ImageView imageView;
	CustomTextView textView;
}
