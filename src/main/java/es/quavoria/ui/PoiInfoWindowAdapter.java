/*
 * Supplies the contents of map info windows for POI markers. Returning null from getInfoWindow
 * makes the map use its default frame and ask getInfoContents for the inner view. That method
 * finds the item stored by the cluster renderer under the marker id, fills one reused inflated
 * layout with its title and image according to its marker type, and starts an image load whose
 * completion calls the activity's goToConfigAndFinish. While the activity's infoWindowShowing flag
 * is set, the view is returned without being refilled.
 */
package es.quavoria.ui;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.maps.GoogleMap;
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

class PoiInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {
        final PoiMapActivity activity;

        /**
         * Final and set to null in the constructor, so the placeholder drawable is always what the
         * image view shows before a load.
         */
        private final Bitmap bitmap;
        private View infoView;
        /**
         * These values persist between calls and are only overwritten by the branch matching the
         * item's type.
         */
        String title;
        String imageUrl;
        String text;

        PoiInfoWindowAdapter(PoiMapActivity activity) {
            this.activity = activity;
            this.title = null;
            this.bitmap = null;
            this.imageUrl = null;
            this.text = null;
        }

        @Override
        public View getInfoWindow(Marker marker) {
            return null;
        }

        @Override
        public View getInfoContents(Marker marker) {

            // Inflated once and reused for every marker, so each call rewrites the same title and
            // image views.
            if (infoView == null) {
                infoView = activity.getLayoutInflater().inflate(R.layout.infowindow_layout,
                        null);
            }
            // Only markers recorded by the cluster renderer are found; cluster markers and unknown
            // ids return null at the end.
            LocatedBaseItem locatedBaseItem = activity.itemsById.get(marker.getId());
            if (locatedBaseItem != null) {
                final CustomBoldTextView title;
                final ImageView img;
                title = ((CustomBoldTextView) infoView.findViewById(R.id.title));
                img = ((ImageView) infoView.findViewById(R.id.image));
                // Contents and selectedMarker change only while no info window is flagged as
                // showing; otherwise the previous contents are returned as they are.
                if (!activity.infoWindowShowing) {
                    activity.selectedMarker = marker;
                    // Each branch casts to the model class matching the marker type, so an item
                    // whose class does not fit its type throws ClassCastException. Types without a
                    // branch, such as 3 or 8, keep the title and image URL of the last marker
                    // shown.
                    if (locatedBaseItem.getTypeMarker() == 1) {
                        PlaceItem aux = (PlaceItem) locatedBaseItem;
                        this.title = aux.getI18nTranslations().get(0).getName();
                        this.imageUrl = aux.getIcon();
                        this.text = aux.getI18nTranslations().get(0).getText();
                    } else if (locatedBaseItem.getTypeMarker() == 5 ||
                            locatedBaseItem.getTypeMarker() == 9) {
                        WorkItem aux = (WorkItem) locatedBaseItem;
                        this.title = aux.getI18nTranslations().get(0).getTitle();
                        this.imageUrl = aux.getImage();
                        this.text = aux.getI18nTranslations().get(0).getText();
                    } else if (locatedBaseItem.getTypeMarker() == 2) {
                        PromotionItem aux = (PromotionItem) locatedBaseItem;
                        this.title = aux.getI18nTranslations().get(0).getTitle();
                        this.imageUrl = aux.getImageIcon();
                        this.text = aux.getI18nTranslations().get(0).getText();
                    } else if (locatedBaseItem.getTypeMarker() == 4) {
                        EventItem aux = (EventItem) locatedBaseItem;
                        this.title = aux.getI18nTranslations().get(0).getName();
                        this.imageUrl = aux.getIcon();
                        this.text = aux.getI18nTranslations().get(0).getText();
                    } else if (locatedBaseItem.getTypeMarker() == 6) {
                        ParkingItem aux = (ParkingItem) locatedBaseItem;
                        this.title = aux.getI18nTranslations().get(0).getName();
                        this.imageUrl = aux.getIcon();
                        this.text = aux.getI18nTranslations().get(0).getText();
                    } else if (locatedBaseItem.getTypeMarker() == 0) {
                        Poi aux = (Poi) locatedBaseItem;
                        this.title = aux.getI18nTranslations().get(0).getName();
                        this.imageUrl = aux.getIcon();
                        this.text = aux.getI18nTranslations().get(0).getText();
                    } else if (locatedBaseItem.getTypeMarker() == 7) {
                        AccesibilityItem aux = (AccesibilityItem) locatedBaseItem;
                        // Accessibility items keep the previous title when their name is null and
                        // never set imageUrl, so the last loaded URL is used again.
                        if (aux.getI18nTranslations().
                                get(0).getName() != null) {
                            this.title = aux.getI18nTranslations().
                                    get(0).getName();
                        }
                        this.text = aux.getI18nTranslations().
                                get(0).getText();
                    }

                    if (this.bitmap != null) {
                        img.setImageBitmap(bitmap);
                    } else {
                        img.setImageResource(R.drawable.ic_place_holder);
                    }
                    // Skips loading for a null URL, an empty one, or the text "null" in any case;
                    // the placeholder set above then stays.
                    if (this.imageUrl != null && !this.imageUrl.equalsIgnoreCase("null") &&
                            !this.imageUrl.equalsIgnoreCase("")) {
                        ImageLoader imageLoader = ImageLoader.getInstance();
                        // The placeholder covers loading, empty URI and failure; resetting the
                        // view before loading clears the last marker's image, and RGB_565 with
                        // exact scaling keeps the bitmap small.
                        DisplayImageOptions options = new DisplayImageOptions.Builder()
                                .showImageOnLoading(R.drawable.ic_place_holder)
                                .showImageForEmptyUri(R.drawable.ic_place_holder)
                                .showImageOnFail(R.drawable.ic_place_holder)   // resource or drawable
                                .resetViewBeforeLoading(true)
                                .cacheOnDisk(true)
                                .imageScaleType(ImageScaleType.EXACTLY)
                                .bitmapConfig(Bitmap.Config.RGB_565)
                                .considerExifParams(true)
                                .build();
                        imageLoader.displayImage(this.imageUrl, img, options,
                                new InfoWindowImageListener2(this));
                    }
                    if (this.title != null) {
                        // A null title leaves whatever text the reused view already had.
                        title.setText(this.title);
                    }
                }
                return infoView;
            }
            // Null makes the map fall back to its default contents for markers not in itemsById.
            return null;
        }
    }
