/*
 * Plain holder caching the views of one list row, including a layout, an image, three text views
 * and two buttons, for use within this package.
 */
package es.quavoria.adapters;

import android.widget.ImageView;
import android.widget.LinearLayout;

import es.quavoria.ui.widgets.CustomBoldTextView;
import es.quavoria.ui.widgets.CustomButton;
import es.quavoria.ui.widgets.CustomTextView;

class ListItemViewHolder {
	CustomButton button1;
	CustomButton button2;
	LinearLayout layout;
	ImageView imageView;
	CustomBoldTextView subtitleView;
	CustomBoldTextView titleView;
	CustomTextView textView;
}
