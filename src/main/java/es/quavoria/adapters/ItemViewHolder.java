/*
 * Holds the widgets of one grid row plus a link to the adapter that made it; the constructor
 * stores only the adapter, so every widget field starts null until something assigns it, and only
 * code in this package can create one.
 */
package es.quavoria.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import es.quavoria.ui.widgets.CustomBoldTextView;
import es.quavoria.ui.widgets.CustomButton;
import es.quavoria.ui.widgets.CustomTextView;

class ItemViewHolder {
	/**
	 * Final, so a holder stays tied to the adapter that created it.
	 */
	final GridBaseAdapter adapter;

	/**
	 * This group and the one below are separate fields with similar names; assigning one, such as
	 * image, leaves its look-alike, such as imageView, untouched.
	 */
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

	// fields bound by the GridBaseAdapter row builders
	public CustomBoldTextView title;
	public CustomTextView desc;
	public CustomTextView address;
	public CustomTextView comments;
	public CustomBoldTextView dateFrom;
	public CustomBoldTextView dateTo;
	public LinearLayout dateLayout;
	public CustomTextView hour;
	public ImageView image;
	public CustomButton distanceButton;
	public CustomButton timeButton;
	public CustomBoldTextView promotionTitle;
	public CustomTextView monederoTitle;
	public CustomBoldTextView bandText;
	public CustomBoldTextView discountText;
	public CustomBoldTextView price;
	public CustomBoldTextView priceNew;
	public View coupon;
	public CustomTextView ratingText;

	ItemViewHolder(GridBaseAdapter adapter) {
		this.adapter = adapter;
	}
}
