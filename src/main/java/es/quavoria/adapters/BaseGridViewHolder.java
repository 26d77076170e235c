package es.quavoria.adapters;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import es.quavoria.ui.widgets.CustomBoldTextView;
import es.quavoria.ui.widgets.CustomButton;
import es.quavoria.ui.widgets.CustomTextView;

class BaseGridViewHolder {
	final GridBaseAdapter adapter;

	public CustomTextView addressView;
	public CustomBoldTextView badgeView;
	public CustomButton callButton;
	public CustomBoldTextView dateView;
	public CustomTextView descriptionView;
	public CustomTextView distanceView;
	public CustomButton directionsButton;
	public LinearLayout infoLayout;
	public CustomTextView hoursView;
	public CustomBoldTextView headerView;
	public ImageView imageView;
	public CustomButton moreButton;
	public CustomBoldTextView nameView;
	public CustomBoldTextView priceView;
	public RatingBar ratingBar;
	public LinearLayout ratingLayout;
	public CustomButton shareButton;
	public CustomTextView scheduleView;
	public CustomButton saveButton;
	public CustomTextView phoneView;
	public CustomTextView webView;

	BaseGridViewHolder(GridBaseAdapter adapter) {
		this.adapter = adapter;
	}
}
