/*
 * Fills the info windows of map markers. getInfoWindow returns null, so the map keeps its default
 * frame and asks getInfoContents for the inner view. That method inflates one layout once and
 * reuses it, finds the marker's item in the fragment's itemsById, and fills the title, description
 * and image according to the fragment's typeData. The image loads asynchronously; when it
 * finishes, MarkerImageLoadingListener asks the fragment to show the selected window again. While
 * the fragment's isShowingInfoWindow is set, the view is returned as it was last filled.
 */
package es.quavoria.ui.fragments;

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
import es.quavoria.ui.widgets.CustomTextView;

/**
 * Delegate for creating custom info windows dialogs.
 */
 class MarkerInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {

    /**
     * Root view of info window. It has more info than the default one.
     */
    private View infoView;
    /**
     * Title of info window.
     */
    String title;
    /**
     * Description of info window.
     */
    String description;
    /**
     * Url of the image to show in the info window.
     */
    String imageUrl;
    /**
     * Bitmap to show instead of the placeholder resource, if set.
     */
    private final Bitmap placeholderBitmap = null;

    /**
     * Instantiates a marker info windows adapter,
     * @param boundedFragment a reference to the {@link MapClusterFragment} that uses this adapter.
     */
    MarkerInfoWindowAdapter(MapClusterFragment boundedFragment) {
        // title, description and imageUrl are not reset for each marker, so a branch that skips a
        // field keeps the previous marker's value.
        mapFragment = boundedFragment;
        title = null;
        description = null;
        imageUrl = null;
    }

    final MapClusterFragment mapFragment;

    @Override
    public View getInfoWindow(Marker marker) {
        // Returning null makes the map draw its default window frame and call getInfoContents for
        // the contents.
        return null;
    }

    @Override
    public View getInfoContents(Marker marker) {
        // The layout is inflated only on the first call; every marker then reuses and refills the
        // same view.
        if (infoView == null) {
            infoView = mapFragment.getActivity().getLayoutInflater().inflate(R.layout.infowindow_layout, null);
        }

        // This is null when the renderer has not yet recorded the marker. In that case null is
        // returned, so the map falls back to its default contents.
        LocatedBaseItem itemMarker = mapFragment.itemsById.get(marker.getId());
        if ( itemMarker != null) {

            CustomBoldTextView txtTitle = ((CustomBoldTextView)infoView.findViewById(R.id.title));
            CustomTextView txtDesc = ((CustomTextView)infoView.findViewById(R.id.desc));
            ImageView imageView = ((ImageView)infoView.findViewById(R.id.image));

            // Skips refilling when a window is already showing, for example on the repeat call
            // that follows an image download, so the loaded image is not reset to the placeholder.
            if (!mapFragment.isShowingInfoWindow) {
                // Stored so the fragment can reopen this marker's window once the image arrives.
                mapFragment.selectedMarker = marker;
                // typeData decides the cast. An item whose class does not match the current
                // typeData makes the cast throw ClassCastException.
                if (mapFragment.typeData.equalsIgnoreCase("places")) {
                    PlaceItem itemT = (PlaceItem) itemMarker;
                    title = itemT.getI18nTranslations().get(0).getName();
                    imageUrl = itemT.getIcon();
                    description = itemT.getI18nTranslations().get(0).getText();
                } else if (mapFragment.typeData.equalsIgnoreCase("works") || mapFragment.typeData.equalsIgnoreCase("travel_works")) {
                    WorkItem itemT = (WorkItem) itemMarker;
                    title = itemT.getI18nTranslations().get(0).getTitle();
                    imageUrl = itemT.getImage();
                    description = itemT.getI18nTranslations().get(0).getText();
                } else if (mapFragment.typeData.equalsIgnoreCase("promotions")) {
                    PromotionItem itemT = (PromotionItem) itemMarker;
                    title = itemT.getI18nTranslations().get(0).getTitle();
                    imageUrl = itemT.getImageIcon();
                    // getMonedero returns a Boolean, so it is null-checked before unboxing. A null
                    // value falls back to the plain text.
                    if (itemT.getMonedero() != null && itemT.getMonedero()) {
                        description = itemT.getI18nTranslations().get(0).getTitle_monedero();
                    }
                    else {
                        description = itemT.getI18nTranslations().get(0).getText();
                    }
                    // Promotions write their description into the view straight away; the other
                    // types only store it in the field.
                    txtDesc.setText(description);
                    txtDesc.setVisibility(View.VISIBLE);
                } else if (mapFragment.typeData.equalsIgnoreCase("events")) {
                    EventItem itemT = (EventItem) itemMarker;
                    title = itemT.getI18nTranslations().get(0).getName();
                    imageUrl = itemT.getIcon();
                    description = itemT.getI18nTranslations().get(0).getText();
                } else if (mapFragment.typeData.equalsIgnoreCase("parking")) {
                    ParkingItem itemT = (ParkingItem) itemMarker;
                    title = itemT.getI18nTranslations().get(0).getName();
                    imageUrl = itemT.getImage();
                    description = itemT.getI18nTranslations().get(0).getText();
                } else if (mapFragment.typeData.equalsIgnoreCase("pois")) {
                    Poi itemT = (Poi) itemMarker;
                    title = itemT.getI18nTranslations().get(0).getName();
                    imageUrl = itemT.getIcon();
                    description = itemT.getI18nTranslations().get(0).getText();
                } else if (mapFragment.typeData.equalsIgnoreCase("accesibility")) {
                    AccesibilityItem itemT = (AccesibilityItem) itemMarker;
                    // A null name keeps the previous title. The accessibility branch never sets
                    // description.
                    if (itemT.getI18nTranslations().get(0).getName() != null) {
                        title = itemT.getI18nTranslations().get(0).getName();
                    }
                    imageUrl = itemT.getIcon();
                } else if (mapFragment.typeData.equalsIgnoreCase("taxis")) {
                    TaxiItem itemT = (TaxiItem) itemMarker;
                    if (itemT.getI18nTranslations().get(0).getName() != null) {
                        title = itemT.getI18nTranslations().get(0).getName();
                    }
                    if (itemT.getI18nTranslations().get(0).getAddress() != null) {
                        description = itemT.getI18nTranslations().get(0).getAddress();
                    }
                    // When an address and a phone are both present, the phone replaces the
                    // address.
                    if (itemT.getPhone() != null) {
                        description = itemT.getPhone();
                    }
                    imageUrl = itemT.getImage();
                }


                // The image view is reset to a placeholder before any load, so the previous
                // marker's picture does not show through.
                if (placeholderBitmap != null)
                    imageView.setImageBitmap(placeholderBitmap);
                else
                    imageView.setImageResource(R.drawable.ic_place_holder);
                // The literal string "null" and the empty string both count as having no image.
                if (imageUrl != null && ! imageUrl.equalsIgnoreCase("null") && ! imageUrl.equalsIgnoreCase("")) {
                    //Tomamos el Singleton ImageLoader
                    ImageLoader imageLoader = ImageLoader.getInstance();
                    // The options show the placeholder while loading, for an empty URI and on
                    // failure. They cache to disk and decode in RGB_565, which uses less memory
                    // than ARGB_8888.
                    DisplayImageOptions options = new DisplayImageOptions.Builder()
                            .showImageOnLoading(R.drawable.ic_place_holder)
                            .showImageForEmptyUri(R.drawable.ic_place_holder)
                            .showImageOnFail(R.drawable.ic_place_holder)
                            .resetViewBeforeLoading(true)
                            .cacheOnDisk(true)
                            .imageScaleType(ImageScaleType.EXACTLY)
                            .bitmapConfig(Bitmap.Config.RGB_565)
                            .considerExifParams(true)
                            .build();
                    //comenzamos la descarga de la imagen
                    imageLoader.displayImage(imageUrl, imageView, options, new MarkerImageLoadingListener(this));
                }

                // The title is parsed as HTML, so tags in the translated name are rendered.
                if ( title != null )
                    txtTitle.setText(Html.fromHtml(title));
                // Only promotions show the description; for every other type it is stored in the
                // field but hidden.
                if (mapFragment.typeData.equalsIgnoreCase("promotions")) {
                    txtDesc.setVisibility(View.VISIBLE);
                }
                else {
                    txtDesc.setVisibility(View.GONE);
                }

            }
            // Returns the shared view, whether it was just filled or left as before.
            return infoView;
        }
        else {
            return null;
        }
    }


}
