/*
 * Supplies the contents of the map's info window for item markers. For a tapped marker it looks up
 * the item that ItemClusterRenderer stored under the marker id in the activity's itemsById. It
 * then casts the item according to the activity's dataType and fills one reused layout with the
 * item's title and image. The image loads asynchronously through Universal Image Loader, and
 * InfoWindowImageListener3 then asks the activity to show the selected window again. The
 * activity's showingInfoWindow flag decides whether the views are refilled or returned as already
 * filled.
 */
package es.quavoria.ui;

import android.graphics.Bitmap;
import android.text.Html;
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
import es.quavoria.data.model.TaxiItem;
import es.quavoria.data.model.WorkItem;
import es.quavoria.ui.widgets.CustomBoldTextView;

class MarkerInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {


    /**
     * Inflated on the first call and reused for every later marker, so its views hold whatever was
     * last written into them.
     */
    private View infoView;

    /**
     * title, description and imageUrl persist between calls; a branch below that does not assign
     * one of them leaves the previous marker's value in place.
     */
    String title;

    String description;

    String imageUrl;

    private final Bitmap placeholderBitmap;


    final GlobalMapActivity activity;

    MarkerInfoWindowAdapter(GlobalMapActivity a)
    {
        this.activity=a;

        title=null;
        description=null;
        imageUrl=null;
        placeholderBitmap=null;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // Returning null keeps the map's default window frame and makes the map call
        // getInfoContents for the inner view.
        return null;
    }

    @Override
    public View getInfoContents(Marker marker) {

        if (infoView == null) {
            // Inflated without a parent because the map hosts the returned view itself.
            infoView = activity.getLayoutInflater().inflate(R.layout.infowindow_layout, null);
        }

        // This is null for any marker the renderer did not record, such as a cluster badge; the
        // method then returns null and the map falls back to its default contents.
        LocatedBaseItem temp = activity.itemsById.get(marker.getId());

        if (temp != null) {

            final CustomBoldTextView titleUi = ((CustomBoldTextView) infoView.findViewById(R.id.title));

            final ImageView imageUi = ((ImageView) infoView.findViewById(R.id.image));

            // When the activity reports a window already showing, nothing is refilled and the
            // previously filled infoView is returned unchanged.
            if (!activity.showingInfoWindow) {


                // Stored on the activity before filling, marking this marker as the currently
                // selected one.
                activity.selectedMarker = marker;

                // These dataType branches follow the same order as
                // ItemClusterRenderer.getMarkerIconRes; each one casts the stored item to the
                // model class for that type, so the activity's items must be of that class.
                if (activity.dataType.equalsIgnoreCase("places"))
                {
                    PlaceItem place = (PlaceItem)temp;
                    title = place.getI18nTranslations().get(0).getName();
                    imageUrl = place.getIcon();
                    description = place.getI18nTranslations().get(0).getText();
                }
                else if (activity.dataType.equalsIgnoreCase("works") || activity.dataType.equalsIgnoreCase("travel_works"))
                {
                    WorkItem work = (WorkItem)temp;
                    title = work.getI18nTranslations().get(0).getTitle();
                    imageUrl = work.getImage();
                    description = work.getI18nTranslations().get(0).getText();
                }
                else if (activity.dataType.equalsIgnoreCase("promotions"))
                {
                    PromotionItem promotion = (PromotionItem)temp;
                    title = promotion.getI18nTranslations().get(0).getTitle();
                    imageUrl = promotion.getImageIcon();
                    description = promotion.getI18nTranslations().get(0).getText();
                }
                else if (activity.dataType.equalsIgnoreCase("events"))
                {
                    EventItem event = (EventItem)temp;
                    title = event.getI18nTranslations().get(0).getName();
                    imageUrl = event.getIcon();
                    description = event.getI18nTranslations().get(0).getText();
                }
                else if (activity.dataType.equalsIgnoreCase("parking"))
                {
                    ParkingItem parking = (ParkingItem)temp;
                    title = parking.getI18nTranslations().get(0).getName();
                    imageUrl = parking.getImage();
                    description = parking.getI18nTranslations().get(0).getText();

                }
                else if (activity.dataType.equalsIgnoreCase("pois"))
                {
                    Poi poi = (Poi)temp;

                    title = poi.getI18nTranslations().get(0).getName();
                    imageUrl = poi.getIcon();
                    description = poi.getI18nTranslations().get(0).getText();

                }
                else if (activity.dataType.equalsIgnoreCase("accesibility"))
                {
                    AccesibilityItem accesibility = (AccesibilityItem)temp;

                    // The title is replaced only when the name is non-null, and no description is
                    // read for this type.
                    if (accesibility.getI18nTranslations().get(0).getName()!= null) {
                        title = accesibility.getI18nTranslations().get(0).getName();
                    }

                    imageUrl = accesibility.getIcon();

                }
                else if (activity.dataType.equalsIgnoreCase("taxis"))
                {
                    TaxiItem taxi = (TaxiItem)temp;
                    if (taxi.getI18nTranslations().get(0).getName()!= null) {
                        title = taxi.getI18nTranslations().get(0).getName();
                    }
                    if (taxi.getI18nTranslations().get(0).getAddress()!= null) {
                        description = taxi.getI18nTranslations().get(0).getAddress();
                    }
                    // A non-null phone overrides the address, so the description becomes the phone
                    // when present and the address otherwise.
                    if (taxi.getPhone()!= null) {
                        description = taxi.getPhone();
                    }

                    imageUrl = taxi.getImage();

                }

                // placeholderBitmap is final and set to null in the constructor, so the
                // ic_place_holder drawable is what shows until the image loads.
                if (placeholderBitmap != null) {
                    imageUi.setImageBitmap(placeholderBitmap);
                } else {
                    imageUi.setImageResource(R.drawable.ic_place_holder);
                }
                // Loading is skipped when the URL is null, empty, or the literal text "null" in
                // any letter case.
                if (imageUrl != null && !imageUrl.equalsIgnoreCase("null") && !imageUrl.equalsIgnoreCase("")) {

                    ImageLoader imageLoader = ImageLoader.getInstance();

                    // The placeholder covers loading, an empty URI and failure; images are cached
                    // on disk, scaled exactly to the view, decoded as RGB_565 and rotated
                    // according to their EXIF data.
                    DisplayImageOptions displayOptions =
                            new DisplayImageOptions.Builder()
                                    .showImageOnLoading(R.drawable.ic_place_holder)
                                    .showImageForEmptyUri(R.drawable.ic_place_holder)
                                    .showImageOnFail(R.drawable.ic_place_holder)
                                    .resetViewBeforeLoading(true)
                                    .cacheOnDisk(true)
                                    .imageScaleType(ImageScaleType.EXACTLY)
                                    .bitmapConfig(Bitmap.Config.RGB_565)
                                    .considerExifParams(true)
                                    .build();

                    // The load finishes after this method has returned, so the listener must show
                    // the window again to pick up the bitmap.
                    imageLoader.displayImage(imageUrl, imageUi, displayOptions,
                            new InfoWindowImageListener3(this));

                }

                if (title != null) {
                    // The title is parsed as HTML, so markup in translations is rendered and
                    // entities are decoded.
                    titleUi.setText(Html.fromHtml(title));
                }
                if (description != null) {
                   // la descripción no se muestra en la ventana
                }

            }

        }
        else
        {
            return null;
        }

        return infoView;

    }

}
