/*
 * Fills a custom Google Maps info window for promotion markers. The marker id is looked up in the
 * activity's promotionsById map; with no match, null is returned and the map uses its default
 * contents. One inflated view is reused for every marker. Its fields are refreshed only while the
 * activity's showingInfoWindow flag is false; otherwise the view is returned as last filled. A
 * remote image is loaded into the view, and PromotionImageLoadingListener asks for the window to
 * be shown again when the image arrives.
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
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import es.quavoria.R;
import es.quavoria.data.model.Poi;
import es.quavoria.data.model.PromotionItem;
import es.quavoria.helpers.DateHelper;
import es.quavoria.ui.widgets.CustomBoldTextView;
import es.quavoria.ui.widgets.CustomTextView;

class PromotionInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {
    final PromotionMapActivity activity;
    /**
     * Inflated on the first call and reused for each marker after that.
     */
    private View infoView;
    /**
     * Assigned null in the constructor and final, so the placeholder drawable resource is the one
     * used below.
     */
    private final Bitmap placeholderBitmap;
    /**
     * The title, subtitle, balance and image URL hold the values from the most recent refresh and
     * are overwritten for each marker filled.
     */
    String title;
    String subtitle;
    String balance;
    String imageUrl;

    PromotionInfoWindowAdapter(PromotionMapActivity a) {
        activity = a;
        title = null;
        subtitle = null;
        balance = null;
        imageUrl = null;
        placeholderBitmap = null;
    }

    @Override
    public View getInfoContents(final Marker marker) {
        View view = null;
        if (infoView == null) {
            infoView = activity.getLayoutInflater().inflate(R.layout.promo_infowindow_layout, null);
        }
        // A marker missing from promotionsById gives a null item, and the method then returns
        // null.
        final PromotionItem item = activity.promotionsById.get(marker.getId());

        if (item != null) {
            final CustomBoldTextView tvTitle = ((CustomBoldTextView) infoView.findViewById(R.id.title));
            final CustomTextView tvSnippet = ((CustomTextView) infoView.findViewById(R.id.subtitle));
            final CustomTextView tvAddress = ((CustomTextView) infoView.findViewById(R.id.address));
            final CustomTextView tvPrice = ((CustomTextView) infoView.findViewById(R.id.price));
            final CustomBoldTextView tvDiscount = ((CustomBoldTextView) infoView.findViewById(R.id.discount));
            final CustomTextView tvNewPrice = ((CustomTextView) infoView.findViewById(R.id.newPrice));
            final ImageView ivImage = ((ImageView) infoView.findViewById(R.id.image));

            if (!activity.showingInfoWindow) {
                // Records on the activity which marker the filled window belongs to.
                activity.infoMarker = marker;

                String price = null;
                // Reads the first translation, so a promotion with an empty translation list
                // throws here.
                title = item.getI18nTranslations().get(0).getTitle();

                imageUrl = item.getImageIcon();

                // getMonedero is a Boolean, so null counts as false and such promotions take the
                // other branch.
                if (item.getMonedero() != null && item.getMonedero()) {
                    subtitle = item.getI18nTranslations().get(0).getTitle_monedero();

                    price = item.getMonederoPrice();

                    balance = DateHelper.getBalanceFormatted(price);

                    tvDiscount.setVisibility(View.VISIBLE);
                    // The discount reads "-", then the formatted wallet price, then the coin text,
                    // with no space before the coin text.
                    tvDiscount.setText("-" + balance + activity.getString(R.string.coin));

                } else {
                    subtitle = item.getI18nTranslations().get(0).getText();

                    // Promotions without a wallet price still get a balance, formatted from "0".
                    balance = DateHelper.getBalanceFormatted("0");

                    // INVISIBLE keeps the discount view's space in the layout.
                    tvDiscount.setVisibility(View.INVISIBLE);

                }


                // There are three cases: a full price with an optional new price, a minimum-spend
                // threshold, or neither, in which case both price lines are hidden.
                if (item.getPrice() != null) {
                    // The new price is the full price minus the wallet price, or minus 0 when
                    // there is none; "20" and "5" give 15.0. Float.valueOf throws if either string
                    // is not numeric.
                    Float priceFloat = Float.valueOf(item.getPrice()) - (item.getMonederoPrice() != null ? Float.valueOf(item.getMonederoPrice()) : 0f);

                    SpannableStringBuilder ssb = new SpannableStringBuilder(activity.getString(R.string.her_price_lit));
                    String priceStr = String.format("%s %s", DateHelper.getBalanceFormatted(item.getPrice()), activity.getString(R.string.euro));
                    Spannable spannable = (Spannable) Html.fromHtml(priceStr);
                    // The span covers the whole spannable, so the currency text is struck through
                    // along with the amount.
                    spannable.setSpan(new StrikethroughSpan(), 0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ssb.append(spannable);

                    tvPrice.setText(ssb, TextView.BufferType.SPANNABLE);

                    // A positive remainder shows the "now" price, and zero or less shows the free
                    // text. The final else is reached only when the remainder is NaN.
                    if (priceFloat > 0) {
                        SpannableStringBuilder ssbw = new SpannableStringBuilder(activity.getString(R.string.promotion_now_msg));

                        // String.valueOf of the float, for example "15.0", is passed to the
                        // balance formatter.
                        priceStr = String.format("%s %s", DateHelper.getBalanceFormatted(String.valueOf(priceFloat)), activity.getString(R.string.euro));
                        Spannable spannable1 = (Spannable) Html.fromHtml(priceStr);

                        ssbw.append(spannable1);

                        tvNewPrice.setText(ssbw, TextView.BufferType.SPANNABLE);

                        tvNewPrice.setVisibility(View.VISIBLE);
                    } else if (priceFloat <= 0) {
                        tvNewPrice.setText(activity.getString(R.string.free));
                        tvNewPrice.setVisibility(View.VISIBLE);
                    } else {
                        tvNewPrice.setVisibility(View.GONE);
                    }
                    tvPrice.setVisibility(View.VISIBLE);
                } else if (item.getSpendsMore() != null) {
                    price = DateHelper.getBalanceFormatted(item.getSpendsMore());

                    String priceStr = String.format("%s %s", price, activity.getString(R.string.euro));

                    SpannableStringBuilder ssb = new SpannableStringBuilder(activity.getString(R.string.spends_more_msg));

                    Spannable spannable = (Spannable) Html.fromHtml(priceStr);

                    ssb.append(spannable);

                    tvPrice.setText(ssb);

                    tvNewPrice.setVisibility(View.GONE);
                    tvPrice.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE keeps both price lines' space even though neither is shown.
                    tvNewPrice.setVisibility(View.INVISIBLE);
                    tvPrice.setVisibility(View.INVISIBLE);
                }


                // Resets the reused view to the placeholder, so the previous promotion's image is
                // not shown while the new one loads.
                if (placeholderBitmap != null) {
                    ivImage.setImageBitmap(placeholderBitmap);
                } else {
                    ivImage.setImageResource(R.drawable.ic_place_holder);
                }
                // Skips loading for null, empty, or the literal text "null" in any letter case.
                if (imageUrl != null && !imageUrl.equalsIgnoreCase("null") && !imageUrl.equalsIgnoreCase("")) {
                    ImageLoader imageLoader = ImageLoader.getInstance();

                    // The placeholder is shown while loading, for an empty URI and on failure.
                    // Images are cached on disk, scaled exactly to the view, decoded as RGB_565,
                    // and rotated according to EXIF data.
                    DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder()
                            .showImageOnLoading(R.drawable.ic_place_holder)
                            .showImageForEmptyUri(R.drawable.ic_place_holder)
                            .showImageOnFail(R.drawable.ic_place_holder)
                            .resetViewBeforeLoading(true)
                            .cacheOnDisk(true)
                            .imageScaleType(ImageScaleType.EXACTLY)
                            .bitmapConfig(Bitmap.Config.RGB_565)
                            .considerExifParams(true)
                            .build();


                    ImageLoadingListener imageListener = new PromotionImageLoadingListener(this);
                    imageLoader.displayImage(imageUrl, ivImage, defaultOptions, imageListener);

                }

                // The title is parsed as HTML, so any tags in it become formatting.
                if (title != null) {
                    tvTitle.setText(Html.fromHtml(title));
                }



                if (item.getPoi() != null) {
                    Poi poi = item.getPoi();

                    // Only the first translation is checked; a null list or a null name hides the
                    // line.
                    if (poi.getI18nTranslations() != null && poi.getI18nTranslations().get(0).getName() != null) {
                        tvSnippet.setVisibility(View.VISIBLE);
                        tvSnippet.setText(poi.getI18nTranslations().get(0).getName());

                    } else {
                        tvSnippet.setVisibility(View.GONE);
                    }

                    if (poi.getI18nTranslations() != null && poi.getI18nTranslations().get(0).getAddress() != null) {
                        tvAddress.setVisibility(View.VISIBLE);
                        tvAddress.setText(poi.getI18nTranslations().get(0).getAddress());

                    } else {
                        tvAddress.setVisibility(View.GONE);
                    }

                } else {
                    tvSnippet.setVisibility(View.GONE);
                    tvAddress.setVisibility(View.GONE);
                }


            }
            // The view is returned whenever a promotion is found, even when its fields were not
            // refreshed on this call.
            view = infoView;
        }

        return view;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // Returning null keeps the map's default window frame, and the map then calls
        // getInfoContents for the inner view.
        return null;
    }

}
