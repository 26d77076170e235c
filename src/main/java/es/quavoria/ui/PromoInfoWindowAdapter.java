/*
 * Fills the promotion map's info window for a marker. The Poi is looked up in itemsById by marker
 * id, and its first translation, best promotion and icon fill the title, address, discount and
 * image. A single inflated view is reused for all markers and is returned unchanged while the
 * activity reports a window showing.
 */
package es.quavoria.ui;

import android.graphics.Bitmap;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.maps.GoogleMap.InfoWindowAdapter;
import com.google.android.gms.maps.model.Marker;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import es.quavoria.R;
import es.quavoria.data.model.Poi;
import es.quavoria.data.model.PromotionItem;
import es.quavoria.helpers.DateHelper;
import es.quavoria.ui.widgets.CustomBoldTextView;
import es.quavoria.ui.widgets.CustomTextView;

/**
 * View adapter con todos los datos que deberá mostrar el View del infowindow
 */
class PromoInfoWindowAdapter implements InfoWindowAdapter {

	private View infoView;
	private final Bitmap placeholderBitmap;
	String title = null;
	String imageUrl = null;
	final PoiMapActivity activity;
	PromoInfoWindowAdapter(PoiMapActivity activity){
		this.activity = activity;
		placeholderBitmap = null;
	}
	
	@Override
	public View getInfoContents(Marker marker) {
		
		if (infoView == null) {
			infoView = activity.getLayoutInflater().inflate(R.layout.promo_infowindow_layout, null);
		}
		
		// Every item found is treated as a Poi. An unknown marker id returns null, and the map
		// then falls back to its default contents.
		final Poi item = (Poi) activity.itemsById.get(marker.getId());
		if (item != null) {
			final CustomBoldTextView titleUi = (CustomBoldTextView) infoView.findViewById(R.id.title);
			final CustomTextView subTileUi = (CustomTextView) infoView.findViewById(R.id.subtitle);
			final CustomTextView priceUi = (CustomTextView) infoView.findViewById(R.id.price);
			final CustomBoldTextView discountUi = (CustomBoldTextView) infoView.findViewById(R.id.discount);
			final CustomTextView newPriceUi = (CustomTextView) infoView.findViewById(R.id.newPrice);
			final CustomTextView addressUi = (CustomTextView) infoView.findViewById(R.id.address);
			ImageView imageUi = (ImageView) infoView.findViewById(R.id.image);

			if ( ! activity.infoWindowShowing) {
				activity.selectedMarker = marker;
				
				// Title and address both need a non-empty translation list. With none, the address
				// is hidden and the title view keeps its earlier text.
				title = (item.getI18nTranslations() != null && item.getI18nTranslations().size() > 0)
						? item.getI18nTranslations().get(0).getName() : null;
				imageUrl = item.getIcon();
				
				if(item.getI18nTranslations() != null && item.getI18nTranslations().size() > 0){
					addressUi.setText(item.getI18nTranslations().get(0).getAddress());
					addressUi.setVisibility(View.VISIBLE);
				} else {
					addressUi.setVisibility(View.GONE);
				}
                PromotionItem bestPromotion = item.getBestPromotion();

                if(bestPromotion != null){
                    // getMonedero is a Boolean, so the null check comes first to avoid unboxing
                    // null. Only a true value shows the discount.
                    if(bestPromotion.getMonedero() != null && bestPromotion.getMonedero()){
                        discountUi.setVisibility(View.VISIBLE);
                        // The text is a minus sign, then the formatted monedero price, then the
                        // coin string.
                        discountUi.setText("-" + DateHelper.getBalanceFormatted(item.getBestPromotion().getMonederoPrice()) +
                                activity.getString(R.string.coin));
                    } else {
                        discountUi.setVisibility(View.GONE);
                    }
                } else {
					discountUi.setVisibility(View.GONE);
				}
                // Price and new price stay invisible but keep their space, while the subtitle is
                // removed from the layout.
                priceUi.setVisibility(View.INVISIBLE);
				newPriceUi.setVisibility(View.INVISIBLE);
                subTileUi.setVisibility(View.GONE);

				if (placeholderBitmap != null) {
					imageUi.setImageBitmap(placeholderBitmap);
				} else {
					imageUi.setImageResource(R.drawable.ic_place_holder);
				}
				// Loads only for a URL that is not null, not "null" in any case, and not empty.
				if(imageUrl != null &&  !imageUrl.equalsIgnoreCase("null") && !imageUrl.equalsIgnoreCase("")){
						
					ImageLoader imageLoader = ImageLoader.getInstance();
					DisplayImageOptions options = new DisplayImageOptions.Builder()
					.showImageOnLoading(R.drawable.ic_place_holder).showImageForEmptyUri(R.drawable.ic_place_holder).showImageOnFail(R.drawable.ic_place_holder)
					.resetViewBeforeLoading(true).cacheOnDisk(true).imageScaleType(ImageScaleType.EXACTLY)
					.bitmapConfig(Bitmap.Config.RGB_565).considerExifParams(true)
					.build();
					// On completion, PromoImageListener calls the activity's goToConfigAndFinish.
					imageLoader.displayImage(imageUrl, imageUi, options, new PromoImageListener(this));
				}                     
					
				if (title != null) {
					// The name is parsed as HTML, so markup in it is rendered rather than shown as
					// text.
					titleUi.setText(Html.fromHtml(title));
				}
					

			}
		}  else {
			return null;
		}

		return infoView;

	}

	@Override
	public View getInfoWindow(Marker marker) {
		// Null keeps the default window frame around getInfoContents.
		return null;
	}

}
