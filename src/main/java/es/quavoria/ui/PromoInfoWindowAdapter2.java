/*
 * Supplies the contents of the search map's info windows. For the clicked marker it looks up the
 * item in the activity's itemsById map, filled by the cluster renderer, and fills one reused
 * inflated view by the item's marker type: promotions with discount and price lines, POIs with
 * address and best-promotion discount, places with address only. Views are refilled only when the
 * activity's showingInfoWindow flag is false; each fill records the marker in infoWindowMarker and
 * starts an asynchronous icon load whose listener calls back into the activity.
 */
package es.quavoria.ui;

import android.graphics.Bitmap;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import es.quavoria.R;
import es.quavoria.data.model.LocatedBaseItem;
import es.quavoria.data.model.PlaceItem;
import es.quavoria.data.model.Poi;
import es.quavoria.data.model.PromotionItem;
import es.quavoria.helpers.DateHelper;
import es.quavoria.ui.widgets.CustomBoldTextView;
import es.quavoria.ui.widgets.CustomTextView;

class PromoInfoWindowAdapter2 implements  GoogleMap.InfoWindowAdapter{

	/**
	 * Inflated once on first use and returned for every marker, so each branch sets the visibility
	 * of the views it fills or hides.
	 */
	private View infoWindowView;
	/**
	 * Kept across calls rather than as locals; each branch assigns imageUrl, and titleText when a
	 * translation is present.
	 */
	String titleText = null;
	String subtitleText = null;
	String imageUrl = null;
	private final Bitmap defaultBitmap = null;
	
	final SearchMapActivity activity;
	PromoInfoWindowAdapter2 (SearchMapActivity activity)
	{
		this.activity = activity;
		
	}
	@Override
	public View getInfoContents(final Marker marker) {
		if(infoWindowView == null)
			infoWindowView = activity.getLayoutInflater()
			.inflate(R.layout.promo_infowindow_layout, null);

		CustomBoldTextView titleView = ((CustomBoldTextView) infoWindowView
				.findViewById(R.id.title));
		CustomTextView subtitleView = ((CustomTextView) infoWindowView
				.findViewById(R.id.subtitle));
		CustomTextView addressView = ((CustomTextView) infoWindowView
				.findViewById(R.id.address));
		CustomTextView priceView = ((CustomTextView) infoWindowView
				.findViewById(R.id.price));
		CustomBoldTextView discountView = ((CustomBoldTextView) infoWindowView
				.findViewById(R.id.discount));
		CustomTextView newPriceView = ((CustomTextView) infoWindowView
				.findViewById(R.id.newPrice));
		ImageView imageView = ((ImageView) infoWindowView
				.findViewById(R.id.image));
		
		
		// Relies on every marker having been registered by the renderer's storeClusterItemMarker;
		// a marker without an entry gives null here.
		LocatedBaseItem item = activity.itemsById.get(marker.getId());

		if (item.getTypeMarker() == 2) {
			
			PromotionItem promotionItem = (PromotionItem) item;
			// When showingInfoWindow is true the view is returned as the previous fill left it.
			if (!activity.showingInfoWindow) {
				
				activity.infoWindowMarker = marker;

				titleText = promotionItem.getI18nTranslations().get(0)
						.getTitle();
				imageUrl = promotionItem.getImageIcon();
				// Checks for null before unboxing the Boolean, so a missing monedero flag falls to
				// the plain text branch.
				if (promotionItem.getMonedero() != null && promotionItem.getMonedero())
					subtitleText =  promotionItem.getI18nTranslations()
							.get(0).getTitle_monedero();
				else
					subtitleText = promotionItem.getI18nTranslations().get(0)
							.getText();

				// Shows a minus sign, the formatted monedero price and the coin string, with no
				// space between the amount and the coin text.
				discountView.setText("-"
						+ DateHelper.getBalanceFormatted(promotionItem.getMonederoPrice())
						+ activity.getString(R.string.coin));
				discountView.setVisibility(View.VISIBLE);
				
				// With a price: struck-through original price plus either the remaining amount or
				// the free text; with only spendsMore: a spend-more line; otherwise both lines are
				// INVISIBLE, keeping their space.
				if (promotionItem.getPrice() != null) {
					SpannableStringBuilder builder = new SpannableStringBuilder();
					SpannableStringBuilder str1 = new SpannableStringBuilder(
							activity.getString(R.string.her_price_lit));
					String priceOriginal = String.format("%s %s",
							DateHelper.getBalanceFormatted(promotionItem.getPrice()),
							activity.getString(R.string.euro));
					Spannable spannable = (Spannable) Html
							.fromHtml(priceOriginal);
					// Strikes through the whole original price, from 0 to its length.
					spannable.setSpan(new StrikethroughSpan(), 0, spannable
							.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					builder.append(str1);
					builder.append(spannable);
					priceView.setText(builder, TextView.BufferType.SPANNABLE);

					// Remaining amount is price minus monedero price, using 0 when the monedero
					// price is null; for example 20 - 5 = 15 shows the now message with 15, while
					// 20 - 25 = -5 shows the free text.
					float payFloat = Float.valueOf(promotionItem
							.getPrice())
							- (promotionItem.getMonederoPrice() != null ? Float.valueOf(promotionItem
									.getMonederoPrice()) : 0f);
					if (payFloat > 0) {
						SpannableStringBuilder str2 = new SpannableStringBuilder(
								activity.getString(R.string.promotion_now_msg));
						// String.valueOf(15f) gives "15.0", which is what getBalanceFormatted
						// receives.
						String payNow = String.format("%s %s", DateHelper.getBalanceFormatted(String
								.valueOf(payFloat)),
								activity.getString(R.string.euro));
						str2.append((Spannable) Html.fromHtml(payNow));
						newPriceView.setText(str2, TextView.BufferType.SPANNABLE);
						newPriceView.setVisibility(View.VISIBLE);
						
					} else if (payFloat <= 0) {

						newPriceView.setText(activity
								.getString(R.string.free));
						newPriceView.setVisibility(View.VISIBLE);

					} else {
						newPriceView.setVisibility(View.GONE);
					}
					priceView.setVisibility(View.VISIBLE);
				} else if (promotionItem.getSpendsMore() != null) {

					String spendsValue = String.format("%s %s", DateHelper.getBalanceFormatted(promotionItem
							.getSpendsMore()), activity.getString(R.string.euro));
					SpannableStringBuilder builder = new SpannableStringBuilder(
							activity.getString(R.string.spends_more_msg));
					builder.append((Spannable) Html.fromHtml(spendsValue));
					priceView.setText(builder);

					newPriceView.setVisibility(View.GONE);
					priceView.setVisibility(View.VISIBLE);

				} else {
					newPriceView.setVisibility(View.INVISIBLE);
					priceView.setVisibility(View.INVISIBLE);
				}

				if (defaultBitmap != null) {
					imageView.setImageBitmap(defaultBitmap);
				} else {
					imageView.setImageResource(R.drawable.ic_place_holder);
				}
				// URLs that are null, empty or the text "null" in any case skip the load and keep
				// the placeholder set just above.
				if (imageUrl != null && !imageUrl.equalsIgnoreCase("null")
						&& !imageUrl.equalsIgnoreCase("")) {

					// Loads asynchronously: the placeholder shows while loading, for an empty URI
					// and on failure; the view is reset first, the image is cached on disk, and
					// RGB_565 uses 2 bytes per pixel with no alpha.
					ImageLoader.getInstance().displayImage(imageUrl,
						imageView,	new DisplayImageOptions.Builder()
						.showImageOnLoading(R.drawable.ic_place_holder)
						.showImageForEmptyUri(R.drawable.ic_place_holder)
						.showImageOnFail(R.drawable.ic_place_holder)
						.resetViewBeforeLoading(true).cacheOnDisk(true)
						.imageScaleType(ImageScaleType.EXACTLY)
						.bitmapConfig(Bitmap.Config.RGB_565)
						.considerExifParams(true).build(), new PromoIconLoadListener(this));
				}

				if (titleText != null) {
					// Title text is parsed as HTML, so markup in the translation is rendered
					// rather than shown literally.
					titleView.setText(Html.fromHtml(titleText));
				}
				// Subtitle and address come from the first translation of the promotion's POI;
				// each is GONE when the list is empty or the field is null.
				if (promotionItem.getPoi() != null) {
					Poi poi = promotionItem.getPoi();
					if (poi.getI18nTranslations() != null
							&& poi.getI18nTranslations().size() > 0
							&& poi.getI18nTranslations().get(0).getName() != null) {
						subtitleView.setVisibility(View.VISIBLE);
						subtitleView.setText(poi.getI18nTranslations().get(0)
								.getName());
					} else {
						subtitleView.setVisibility(View.GONE);
					}
					if (poi.getI18nTranslations() != null
							&& poi.getI18nTranslations().size() > 0
							&& poi.getI18nTranslations().get(0).getAddress() != null) {
						addressView.setVisibility(View.VISIBLE);
						addressView.setText(poi.getI18nTranslations().get(0)
								.getAddress());
					} else {
						addressView.setVisibility(View.GONE);
					}
				} else {
					subtitleView.setVisibility(View.GONE);
					addressView.setVisibility(View.GONE);
				}
			}
		} else if (item.getTypeMarker() == 0) {

			// POI window: title and address from the first translation, discount from the best
			// promotion, and the price, new price and subtitle views hidden.
			Poi poi = (Poi) item;
			if (!activity.showingInfoWindow) {
				activity.infoWindowMarker = marker;

				imageUrl = poi.getIcon();
				if (poi.getI18nTranslations() != null
						&& poi.getI18nTranslations().size() > 0) {
					titleText = poi.getI18nTranslations().get(0).getName();
					addressView.setText(poi.getI18nTranslations().get(0)
							.getAddress());
					addressView.setVisibility(View.VISIBLE);
				} else {
					addressView.setVisibility(View.GONE);
				}
				if (poi.getBestPromotion() != null) {
					discountView.setVisibility(View.VISIBLE);
					discountView
							.setText("-"
									+ DateHelper.getBalanceFormatted(poi.getBestPromotion()
											.getMonederoPrice())
									+ activity.getString(R.string.coin));
				} else
					discountView.setVisibility(View.GONE);

				// INVISIBLE keeps the space of the two price lines, while GONE removes the
				// subtitle from the layout.
				newPriceView.setVisibility(View.INVISIBLE);
				priceView.setVisibility(View.INVISIBLE);
				subtitleView.setVisibility(View.GONE);

				if (defaultBitmap != null) {
					imageView.setImageBitmap(defaultBitmap);
				} else {
					imageView.setImageResource(R.drawable.ic_place_holder);
				}
				if (imageUrl != null && !imageUrl.equalsIgnoreCase("null")
						&& !imageUrl.equalsIgnoreCase("")) {

					ImageLoader.getInstance().displayImage(imageUrl,
						imageView,	new DisplayImageOptions.Builder()
						.showImageOnLoading(R.drawable.ic_place_holder)
						.showImageForEmptyUri(R.drawable.ic_place_holder)
						.showImageOnFail(R.drawable.ic_place_holder)
						.resetViewBeforeLoading(true).cacheOnDisk(true)
						.imageScaleType(ImageScaleType.EXACTLY)
						.bitmapConfig(Bitmap.Config.RGB_565)
						.considerExifParams(true).build(), new PoiIconLoadListener(this));

				}

				if (titleText != null) {
					titleView.setText(Html.fromHtml(titleText));
				}

			}

		} else if (item.getTypeMarker() == 1) {

			// Place window: filled like the POI branch, except the discount is always hidden.
			PlaceItem placeItem = (PlaceItem) item;
			if (!activity.showingInfoWindow) {
				activity.infoWindowMarker = marker;
				imageUrl = placeItem.getIcon();
				if (placeItem.getI18nTranslations() != null
						&& placeItem.getI18nTranslations().size() > 0) {
					titleText = placeItem.getI18nTranslations().get(0).getName();
					addressView.setText(placeItem.getI18nTranslations().get(0)
							.getAddress());
					addressView.setVisibility(View.VISIBLE);
				} else {
					addressView.setVisibility(View.GONE);
				}
				discountView.setVisibility(View.GONE);

				newPriceView.setVisibility(View.INVISIBLE);
				priceView.setVisibility(View.INVISIBLE);
				subtitleView.setVisibility(View.GONE);

				if (defaultBitmap != null) {
					imageView.setImageBitmap(defaultBitmap);
				} else {
					imageView.setImageResource(R.drawable.ic_place_holder);
				}
				if (imageUrl != null && !imageUrl.equalsIgnoreCase("null")
						&& !imageUrl.equalsIgnoreCase("")) {

					ImageLoader.getInstance().displayImage(imageUrl,
						imageView,	new DisplayImageOptions.Builder()
						.showImageOnLoading(R.drawable.ic_place_holder)
						.showImageForEmptyUri(R.drawable.ic_place_holder)
						.showImageOnFail(R.drawable.ic_place_holder)
						.resetViewBeforeLoading(true).cacheOnDisk(true)
						.imageScaleType(ImageScaleType.EXACTLY)
						.bitmapConfig(Bitmap.Config.RGB_565)
						.considerExifParams(true).build(), new PlaceIconLoadListener(this));
				}

				if (titleText != null) {
					titleView.setText(Html.fromHtml(titleText));
				}

			}

		}

		// For marker types other than 2, 0 and 1 the view is returned without changes.
		return infoWindowView;
	}

	@Override
	public View getInfoWindow(Marker marker) {
		// Returning null keeps the map's default window frame, so the map then asks
		// getInfoContents for the contents.
		return null;
	}

}
