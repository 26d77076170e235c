/*
 * Fills the map's info window for a marker drawn by MarkerClusterRenderer. The item is looked up
 * in itemsById by marker id, and its type code picks the subclass to read the title and image URL
 * from. The image loads asynchronously while a placeholder shows. A single inflated view is reused
 * for all markers, and while the activity reports a window already showing, it is returned without
 * refilling.
 */
package es.quavoria.ui;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.maps.GoogleMap.InfoWindowAdapter;
import com.google.android.gms.maps.model.Marker;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import es.quavoria.R;
import es.quavoria.data.model.AccesibilityItem;
import es.quavoria.data.model.EventItem;
import es.quavoria.data.model.LocatedBaseItem;
import es.quavoria.data.model.ParkingItem;
import es.quavoria.data.model.PlaceItem;
import es.quavoria.data.model.Poi;
import es.quavoria.data.model.PromotionItem;
import es.quavoria.data.model.WorkItem;
import es.quavoria.ui.widgets.CustomBoldTextView;

/**
 * Adaptador para mostrar la ventana de información 
 */
class NotificationsInfoWindowAdapter implements InfoWindowAdapter {

	/**
	 * Inflated on first use and reused afterwards, so anything set on it carries into the next
	 * window.
	 */
	private View infoView;
	private final Bitmap placeholderBitmap;
	/**
	 * Kept as fields, so a value not reassigned for the current item stays from the previous one.
	 */
	String title = null;
	String text = null;
	String imageUrl=null;
	final NotificationsMapActivity activity;
	NotificationsInfoWindowAdapter (NotificationsMapActivity activity){
		this.activity = activity;
		placeholderBitmap = null;
	}
	
	@Override
	public View getInfoContents(Marker marker) {

		if (infoView == null) {
			infoView = activity.getLayoutInflater().inflate(R.layout.infowindow_layout, null);
		}

		// Only markers registered by the renderer are found. Others get null, which makes the map
		// use its default contents.
		final LocatedBaseItem item = activity.itemsById.get(marker.getId());
		if (item != null) {
			final CustomBoldTextView titleUi = (CustomBoldTextView) infoView.findViewById(R.id.title);
			ImageView imageUi = (ImageView) infoView.findViewById(R.id.image);

			if ( ! activity.infoWindowShowing) {
				// Stored as the activity's selectedMarker, which InfoWindowImageListener later has
				// the activity show again.
				activity.selectedMarker = marker;

				// Each code is cast to its item class, so an item whose class does not match its
				// code fails the cast. Codes 5 and 9 are read as WorkItem.
				if (item.getTypeMarker() == 1) {
					final PlaceItem place = (PlaceItem) item;
					title = place.getI18nTranslations().get(0).getName();
					imageUrl =  place.getIcon();
					text = place.getI18nTranslations().get(0).getText();
				} else if(item.getTypeMarker() != 5 && item.getTypeMarker() != 9){
					if (item.getTypeMarker() == 2) {
						final PromotionItem promotion = (PromotionItem) item;			
						title = promotion.getI18nTranslations().get(0).getTitle();
						imageUrl =  promotion.getImageIcon();
						text = promotion.getI18nTranslations().get(0).getText();

					} else if(item.getTypeMarker() == 4){
						final EventItem event = (EventItem) item;
						title = event.getI18nTranslations().get(0).getName();                             
						imageUrl = event.getIcon();
						text = event.getI18nTranslations().get(0).getText();
					}else if(item.getTypeMarker() == 6){
						final ParkingItem parking = (ParkingItem) item;
						title = parking.getI18nTranslations().get(0).getName();                             
						imageUrl = parking.getIcon();
						text = parking.getI18nTranslations().get(0).getText();
					}else if(item.getTypeMarker() == 0){
						final Poi poi= (Poi) item;
						title = poi.getI18nTranslations().get(0).getName();                             
						imageUrl = poi.getIcon();
						text = poi.getI18nTranslations().get(0).getText();
					}else if(item.getTypeMarker() == 7){
						// No image URL is read for this type, and the title changes only when the
						// name is non-null.
						final AccesibilityItem accesibility= (AccesibilityItem) item;
						if(accesibility.getI18nTranslations().get(0).getName()!=null){
							title = accesibility.getI18nTranslations().get(0).getName();                             
						}
						text = accesibility.getI18nTranslations().get(0).getText();
					}
				}else{
					final WorkItem work = (WorkItem) item;
					title = work.getI18nTranslations().get(0).getTitle();                             
					imageUrl = work.getImage();
					text = work.getI18nTranslations().get(0).getText();
				}                     

				// Resets the image first so the reused view does not show the previous marker's
				// picture.
				if (placeholderBitmap != null) {
					imageUi.setImageBitmap(placeholderBitmap);
				} else {
					imageUi.setImageResource(R.drawable.ic_place_holder);
				}
				// Skips loading for a null URL, the text "null" in any case, or an empty string.
				if(imageUrl != null &&  !imageUrl.equalsIgnoreCase("null") && !imageUrl.equalsIgnoreCase("")){
					ImageLoader imageLoader = ImageLoader.getInstance();
					// The placeholder shows while loading, for empty URIs and on failure. Images
					// are cached on disk and decoded as RGB_565.
					DisplayImageOptions options = new DisplayImageOptions.Builder()
					.showImageOnLoading(R.drawable.ic_place_holder).showImageForEmptyUri(R.drawable.ic_place_holder).showImageOnFail(R.drawable.ic_place_holder)
					.resetViewBeforeLoading(true).cacheOnDisk(true).imageScaleType(ImageScaleType.EXACTLY)
					.bitmapConfig(Bitmap.Config.RGB_565).considerExifParams(true)
					.build();
					// Completion triggers a redraw, because the window shown is a snapshot taken
					// when this method returns.
					imageLoader.displayImage(imageUrl, imageUi, options, new InfoWindowImageListener(this));
				}
				if (title != null) {
					titleUi.setText(title);
				}
					

			}

		} else {
			return null;
		}

		return infoView;

	}

	@Override
	public View getInfoWindow(Marker marker) {
		// Null keeps the map's default frame with getInfoContents inside it.
		return null;
	}

}
