/*
 * Builds the content view for promotion markers on the Google map. getInfoWindow returns null, so
 * the map keeps its default frame and calls getInfoContents. getInfoContents reuses one inflated
 * view, finds the marker's PromotionItem in promotionsById, and fills in the title, POI name,
 * address, price area and discount. The image loads asynchronously; when it arrives,
 * PromotionImageLoadListener asks the fragment to show the window again. The fragment's
 * showingInfoWindow flag keeps that second call from rebuilding the views.
 */
package es.quavoria.ui.fragments;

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
import es.quavoria.data.model.Poi;
import es.quavoria.data.model.PromotionItem;
import es.quavoria.helpers.DateHelper;
import es.quavoria.ui.widgets.CustomBoldTextView;
import es.quavoria.ui.widgets.CustomTextView;

@SuppressWarnings("unchecked")
class PromotionInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {
    final PromotionMapFragment fragment;
    private final Bitmap placeholderBitmap;
    /**
     * title, description, discountAmount and imageUrl hold the last promotion drawn and are
     * overwritten on each fresh build.
     */
    String title;
    String description;
    String discountAmount;
    String imageUrl;
    /**
     * Inflated once and reused for every marker. Each build therefore sets every view's text or
     * visibility, or values from the previous promotion would stay.
     */
    private View infoView;

    PromotionInfoWindowAdapter(PromotionMapFragment fragment) {
        this.fragment = fragment;
        title = null;
        description = null;
        discountAmount = null;
        imageUrl = null;
        placeholderBitmap = null;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // Returning null lets the map draw its default window frame around the view from
        // getInfoContents.
        return null;
    }

    @Override
    public View getInfoContents(Marker marker) {

        if (infoView == null) {
            infoView = fragment.getActivity().getLayoutInflater().inflate(R.layout.promo_infowindow_layout, null);
        }
        // Promotions are looked up by the marker's map id. A marker with no entry leads to null,
        // and the map then uses its default contents.
        PromotionItem pi = fragment.promotionsById.get(marker.getId());
        if (pi != null) {
            CustomBoldTextView titleUi = ((CustomBoldTextView) infoView.findViewById(R.id.title));
            CustomTextView snippetUi = ((CustomTextView) infoView.findViewById(R.id.subtitle));
            CustomTextView addressUi = ((CustomTextView) infoView.findViewById(R.id.address));
            CustomTextView price = ((CustomTextView) infoView.findViewById(R.id.price));
            CustomBoldTextView discountAmount = ((CustomBoldTextView) infoView.findViewById(R.id.discount));
            CustomTextView realPriceUI = ((CustomTextView) infoView.findViewById(R.id.newPrice));
            ImageView imageUi = ((ImageView) infoView.findViewById(R.id.image));

            // On the repeat call after the image loads, the views already hold this promotion's
            // data. Rebuilding them would put the placeholder back over the loaded image.
            if (!fragment.showingInfoWindow) { // Not if is showing info window, or we will clean the views.
                // We are loading the marker / promotion.
                fragment.selectedMarker = marker;
                // Set title.
                title = pi.getI18nTranslations().get(0).getTitle();
                // Get image url.
                imageUrl = pi.getImageIcon();
                // Set description and discount.
                if (pi.getMonedero() != null && pi.getMonedero()) { // Monedero
                    // Description for monedero adds.
                    description = pi.getI18nTranslations().get(0).getTitle_monedero();
                    // Set monedero amount, format.
                    this.discountAmount = DateHelper.getBalanceFormatted(pi.getMonederoPrice());
                    // Monedero promotions show the discount badge as a minus sign, the amount
                    // formatted by getBalanceFormatted, and the coin string.
                    discountAmount.setVisibility(View.VISIBLE);
                    discountAmount.setText("-" + this.discountAmount + fragment.getString(R.string.coin));// Shows monedero.
                } else { // Normal
                    description = pi.getI18nTranslations().get(0).getText();
                    // Normal promotions keep a zero amount and hide the badge with INVISIBLE, so
                    // its space is kept.
                    this.discountAmount = DateHelper.getBalanceFormatted("0");
                    discountAmount.setVisibility(View.INVISIBLE);
                }

                // Check what to show in price area.
                if (pi.getPrice() != null) {// Show price and monedero
                    // Both prices arrive as strings. A missing monedero price counts as 0, so the
                    // "now" price then equals the full price.
                    float hisPrice = Float.valueOf(pi.getPrice());
                    float myPrice = pi.getMonederoPrice() != null ? Float.valueOf(pi.getMonederoPrice()) : 0f;
                    float diff = hisPrice - myPrice;
                    // Normal price strike.
                    SpannableStringBuilder bldr = new SpannableStringBuilder(fragment.getString(R.string.her_price_lit));
                    // The full price text (formatted amount and euro sign) is struck through over
                    // its whole length and appended after the her_price_lit label.
                    Spannable priceSpannable = (Spannable) Html.fromHtml(String.format("%s %s", DateHelper.getBalanceFormatted(pi.getPrice()), fragment.getString(R.string.euro)));
                    priceSpannable.setSpan(
                            new StrikethroughSpan(), 0, priceSpannable.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    bldr.append(priceSpannable);

                    price.setText(bldr, TextView.BufferType.SPANNABLE);
                    // shows user price if > 0
                    if (diff > 0) {
                        // Example: price "20" and monederoPrice "5" give a diff of 15, which is
                        // shown after promotion_now_msg. With monederoPrice "25" the diff is -5,
                        // and the free text is shown instead.
                        SpannableStringBuilder bldrDiff = new SpannableStringBuilder(fragment.getString(R.string.promotion_now_msg));
                        bldrDiff.append((Spannable) Html.fromHtml(String.format("%s %s", DateHelper.getBalanceFormatted(String.valueOf(diff)), fragment.getString(R.string.euro))));
                        realPriceUI.setText(bldrDiff, TextView.BufferType.SPANNABLE);
                        realPriceUI.setVisibility(View.VISIBLE);
                    }
                    // Show free.
                    else if (diff <= 0) {
                        realPriceUI.setText(fragment.getString(R.string.free));
                        realPriceUI.setVisibility(View.VISIBLE);
                    } else {
                        realPriceUI.setVisibility(View.GONE);
                    }

                    price.setVisibility(View.VISIBLE);
                } else if (pi.getSpendsMore() != null) {// Spends more than , display ...
                    // Spends-more promotions show a minimum-spend text instead of prices, and the
                    // second price line is removed with GONE.
                    String hisSpends = String.format("%s %s", DateHelper.getBalanceFormatted(pi.getSpendsMore()), fragment.getString(R.string.euro));
                    SpannableStringBuilder spendBuilder = new SpannableStringBuilder(fragment.getString(R.string.spends_more_msg));
                    spendBuilder.append((Spannable) Html.fromHtml(hisSpends));
                    price.setText(spendBuilder);
                    realPriceUI.setVisibility(View.GONE);
                    price.setVisibility(View.VISIBLE);
                } else {// Show nothing
                    // With neither a price nor a spend threshold, both lines become INVISIBLE and
                    // keep their space.
                    realPriceUI.setVisibility(View.INVISIBLE);
                    price.setVisibility(View.INVISIBLE);
                }

                // Use the bitmap if there is one, else the place holder.
                if (placeholderBitmap != null) {
                    imageUi.setImageBitmap(placeholderBitmap);
                } else {
                    // The placeholder replaces any image left in the reused view by the previous
                    // promotion.
                    imageUi.setImageResource(R.drawable.ic_place_holder);
                }

                // The literal string "null" and the empty string count as no URL, so only the
                // placeholder shows.
                if (imageUrl != null && !imageUrl.equalsIgnoreCase("null") && !imageUrl.equalsIgnoreCase("")) {
                    ImageLoader loader = ImageLoader.getInstance();
                    // Shows the placeholder while loading, for empty URIs and on failure. Resets
                    // the view first, caches on disk, and decodes as RGB_565, which uses half the
                    // memory of ARGB_8888.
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

                    // Only a completed load calls back to show the window again; a failed load
                    // leaves the window as it is.
                    loader.displayImage(imageUrl, imageUi, options, new PromotionImageLoadListener(this));
                }
                if (title != null) {
                    // Titles may hold HTML markup, which Html.fromHtml renders.
                    titleUi.setText(Html.fromHtml(title));

                }

                if (pi.getPoi() != null) {
                    Poi poi = pi.getPoi();
                    // Only the POI's first translation is read. Name and address are each shown
                    // when present and removed with GONE otherwise.
                    if (poi.getI18nTranslations() != null && poi.getI18nTranslations().get(0).getName() != null) {
                        snippetUi.setVisibility(View.VISIBLE);
                        snippetUi.setText(poi.getI18nTranslations().get(0).getName());
                    } else {
                        snippetUi.setVisibility(View.GONE);
                    }
                    // Show address if there is one.
                    if (poi.getI18nTranslations() != null && poi.getI18nTranslations().get(0).getAddress() != null) {
                        addressUi.setVisibility(View.VISIBLE);
                        addressUi.setText(poi.getI18nTranslations().get(0).getAddress());
                    } else {
                        addressUi.setVisibility(View.GONE);
                    }
                } else {
                    // Without a POI, both the name and address lines are removed.
                    snippetUi.setVisibility(View.GONE);
                    addressUi.setVisibility(View.GONE);
                }

            }

            // Returned even when the build was skipped, so a window shown again keeps its earlier
            // contents.
            return infoView;
        } else {// No promotion for this marker
            return null;
        }
    }
}
