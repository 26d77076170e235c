/*
 * Builds the pages of a ViewPager slideshow, one per SlideShowItem, and routes list and map
 * searches to the owning HomeFragment. instantiateItem inflates a page and fills it in one of two
 * ways: a promotion panel (titles, star rating from the POI's comments, coin pricing), or a plain
 * title when the item has no promotion id. Both kinds load the item's image and hand taps on the
 * page to SlideClickListener along with this adapter. The page view itself is the key object that
 * isViewFromObject and destroyItem receive. Nothing is saved or restored across recreation, so
 * pages are always rebuilt from the item list.
 */
package es.quavoria.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Parcelable;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v4.view.PagerAdapter;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import es.quavoria.R;
import es.quavoria.data.model.Comment;
import es.quavoria.data.model.SlideShowItem;
import es.quavoria.helpers.DateHelper;
import es.quavoria.helpers.DialogHelper;
import es.quavoria.helpers.ImageHelper;
import es.quavoria.helpers.PreferencesHelper;
import es.quavoria.ui.fragments.HomeFragment;
import es.quavoria.ui.widgets.CustomBoldTextView;
import es.quavoria.ui.widgets.CustomTextView;

import java.util.List;

/**
 * Adapter para el SlideShow y sistema de busqueda en la parte superior de la App
 **/
public class SlidePagerAdapter extends PagerAdapter {

    /**
     * Used for resources, strings and toasts, and as the source of the application context passed
     * to ImageHelper.
     */
    Context context;
    private LayoutInflater inflater;
    /**
     * Stored as given and not copied, so getCount reflects the list's current size.
     */
    private List<SlideShowItem> items;
    private String imageBaseUrl;
    /**
     * Receives the search calls, and its activity supplies the FragmentManager for the offline
     * dialog.
     */
    private HomeFragment fragment;
    DisplayMetrics displayMetrics;

    /**
     * The inflater is fetched once here and reused for every page.
     */
    public SlidePagerAdapter(Context context, HomeFragment fragment, List<SlideShowItem> items, String imageBaseUrl) {
        this.inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        this.items = items;
        this.fragment = fragment;
        displayMetrics = context.getResources().getDisplayMetrics();
        this.imageBaseUrl = imageBaseUrl;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Works because instantiateItem returns the inflated page view itself as the key object.
        return view.equals(object);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the page view returned by instantiateItem, so it can be removed directly.
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated without attaching so the layout params come from the container, and the view is
        // added by hand at the end of the method.
        View view = this.inflater.inflate(R.layout.slideshow_item_layout, container, false);
        assert view != null;

        LinearLayout promotionInfo = (LinearLayout)view.findViewById(R.id.promotionInfo);
        LinearLayout ratingLayout = (LinearLayout)view.findViewById(R.id.ratingLayout);
        CustomBoldTextView promoTitle = (CustomBoldTextView)view.findViewById(R.id.promoTitle);
        CustomBoldTextView poiTitle = (CustomBoldTextView)view.findViewById(R.id.poiTitle);
        CustomTextView price = (CustomTextView)view.findViewById(R.id.price);
        CustomTextView newPrice = (CustomTextView)view.findViewById(R.id.newPrice);
        CustomTextView ratingText = (CustomTextView)view.findViewById(R.id.ratingText);
        RatingBar rating = (RatingBar)view.findViewById(R.id.ratingBar);
        CustomBoldTextView discount = (CustomBoldTextView)view.findViewById(R.id.discount);

        CustomTextView title = (CustomTextView) view.findViewById(R.id.title);
        ImageView img = (ImageView) view.findViewById(R.id.image);
        EditText searchText = (EditText) view.findViewById(R.id.searchText);
        ImageButton searchInList = (ImageButton) view.findViewById(R.id.searchButton);
        Button searchInMap = (Button) view.findViewById(R.id.searchMapButton);

        LinearLayout searchLayout = (LinearLayout)view.findViewById(R.id.searchLayout);

        // Position must lie within the item list, and each item needs at least one translation,
        // because the title below reads index 0.
        final SlideShowItem slideShowItem = items.get(position);

        // A non-null promotion id selects the promotion layout, and getPromotion() is then
        // expected to be non-null with at least one translation.
        if (slideShowItem.getPromotion_id() != null) {
            promotionInfo.setVisibility(View.VISIBLE);
            title.setVisibility(View.GONE);
            // The wallet title is preferred when present; otherwise the plain promotion title is
            // used.
            if (slideShowItem.getPromotion().getI18nTranslations().get(0).getTitle_monedero() != null) {
                promoTitle.setText(slideShowItem.getPromotion().getI18nTranslations().get(0).getTitle_monedero());
            } else {
                promoTitle.setText(slideShowItem.getPromotion().getI18nTranslations().get(0).getTitle());
            }
            if (slideShowItem.getPromotion().getPoi() != null) {
                poiTitle.setText(slideShowItem.getPromotion().getPoi().getI18nTranslations().get(0).getName());
            } else {
                poiTitle.setVisibility(View.GONE);
            }

            // These defaults leave a page with 0 stars and "0" opinions when the POI is missing or
            // has no comments.
            float star = 0;
            int comments = 0;
            if (slideShowItem.getPromotion().getPoi() != null && slideShowItem.getPromotion().getPoi().getComments() != null && slideShowItem.getPromotion().getPoi().getComments().size() > 0) {
                ratingLayout.setVisibility(View.VISIBLE);
                // Halving maps the comment scale onto stars, e.g. comments rated 8 and 6 average
                // 7, shown as 3.5 stars.
                star = getAverageRating(slideShowItem.getPromotion().getPoi().getComments()) / 2f;
                comments = slideShowItem.getPromotion().getPoi().getComments().size();
            }
            rating.setRating(star);
            // The comment count is passed as a string into the localized opinion pattern.
            ratingText.setText(String.format(this.context.getString(R.string.rating_opinion_lit), String.valueOf(comments)));

            //set star color

            Drawable stars = rating.getProgressDrawable();
            // Only the layer at index 2 is tinted, so the bar's progress drawable must be a
            // LayerDrawable with at least three layers, or the cast or lookup fails.
            Drawable span = DrawableCompat.wrap(((LayerDrawable)stars).getDrawable(2));
            DrawableCompat.setTint(span, this.context.getResources().getColor(R.color.star_color));

            // Set coins
            if (slideShowItem.getPromotion().getMonedero() != null && slideShowItem.getPromotion().getMonedero()) {

                // Reached only when the wallet flag is true, and a null flag counts as false. The
                // badge shows the wallet amount with a leading minus and the coin label.
                discount.setText("-" + DateHelper.getBalanceFormatted(slideShowItem.getPromotion().getMonederoPrice()) + this.context.getString(R.string.coin));

                if (slideShowItem.getPromotion().getPrice() != null) {

                    // Both prices are parsed as floats, so a non-numeric string throws
                    // NumberFormatException. Example: price "20" and wallet price "5" give a total
                    // of 15.
                    float total = Float.valueOf(slideShowItem.getPromotion().getPrice()) - Float.valueOf(slideShowItem.getPromotion().getMonederoPrice());

                    SpannableStringBuilder spannable = new SpannableStringBuilder(this.context.getString(R.string.her_price_lit));
                    String priceMsgNow = String.format("%s %s", DateHelper.getBalanceFormatted(slideShowItem.getPromotion().getPrice()), this.context.getString(R.string.coin));
                    // The cast relies on fromHtml returning a mutable Spannable, so spans can be
                    // added to it.
                    Spannable priceMsgNowSpann = (Spannable) Html.fromHtml(priceMsgNow);
                    // The original price is struck through and enlarged 1.5 times, then appended
                    // after the label.
                    priceMsgNowSpann.setSpan(new StrikethroughSpan(), 0, priceMsgNowSpann.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    priceMsgNowSpann.setSpan(new RelativeSizeSpan(1.5f), 0, priceMsgNowSpann.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannable.append(priceMsgNowSpann);
                    price.setText(spannable, TextView.BufferType.SPANNABLE);

                    // The reduced price is shown only when it stays positive. If the wallet amount
                    // is equal to or above the price, newPrice keeps whatever visibility the
                    // layout gives it.
                    if (total > 0) {
                        SpannableStringBuilder spannable2 = new SpannableStringBuilder(this.context.getString(R.string.promotion_now_msg));
                        String priceMsgNow2 = String.format("%s %s", DateHelper.getBalanceFormatted(String.valueOf(total)), this.context.getString(R.string.coin));
                        Spannable priceMsgNowSpann2 = (Spannable) Html.fromHtml(priceMsgNow2);
                        priceMsgNowSpann2.setSpan(new RelativeSizeSpan(1.5f), 0, priceMsgNowSpann2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannable2.append(priceMsgNowSpann2);
                        newPrice.setText(spannable2, TextView.BufferType.SPANNABLE);
                        newPrice.setVisibility(View.VISIBLE);
                    }
                    price.setVisibility(View.VISIBLE);

                } else if (slideShowItem.getPromotion().getSpendsMore() != null) {
                    // With no price but a spend threshold, the threshold is shown enlarged after
                    // its message, without strikethrough, and the second price line is hidden.
                    String priceMsgNow = String.format("%s %s",DateHelper.getBalanceFormatted(slideShowItem.getPromotion().getSpendsMore()), this.context.getString(R.string.coin));
                    SpannableStringBuilder spannable = new SpannableStringBuilder(this.context.getString(R.string.spends_more_msg));
                    Spannable priceMsgNowSpann = (Spannable) Html.fromHtml(priceMsgNow);
                    priceMsgNowSpann.setSpan(new RelativeSizeSpan(1.5f), 0, priceMsgNowSpann.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannable.append(priceMsgNowSpann);
                    price.setText(spannable);
                    newPrice.setVisibility(View.GONE);
                    price.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE rather than GONE keeps the space of both price lines, so the
                    // panel's layout does not shift.
                    newPrice.setVisibility(View.INVISIBLE);
                    price.setVisibility(View.INVISIBLE);
                }
            } else {
                // Promotions without a wallet show no price lines at all.
                price.setVisibility(View.GONE);
                newPrice.setVisibility(View.GONE);
            }
        } else {
            // Slides without a promotion show only the title strip over the image.
            promotionInfo.setVisibility(View.GONE);
            title.setVisibility(View.VISIBLE);
        }

        // Hide
        searchLayout.setVisibility(View.GONE);

        // The title is filled on every page but is visible only in the non-promotion case. An
        // alpha of 200 out of 255 leaves the strip about 78% opaque.
        title.setText(slideShowItem.getI18nTranslations().get(0).getName());
        title.setBackgroundColor(this.context.getResources().getColor(R.color.main_background_button));
        title.getBackground().setAlpha(200);

        // The application context is passed to the image loader rather than the adapter's context.
        ImageHelper.loadImageUrl(this.context.getApplicationContext(), this.imageBaseUrl, slideShowItem.getImage(), img);

        // Search field is hidden
        searchText.setVisibility(View.GONE);

        // A tap anywhere on the page is handed to the listener together with this adapter and the
        // bound item.
        view.setOnClickListener(new SlideClickListener(this, slideShowItem));

        // The page must be attached to the container before it is returned as the key object.
        container.addView(view, 0);
        return view;
    }

    /**
     * Averages only ratings that are non-empty and parse to a value above 0, and returns 0 when
     * none qualify. Example: "4", "", "0" and "8" count 2 ratings totalling 12, giving 6. A
     * non-numeric rating makes parseInt throw.
     */
    public float getAverageRating(List<Comment> comments) {
        float rating = 0;
        float average = 0;
        int count = 0;
        float total = 0;
        for (Comment item: comments) {
            if (item.getRating() != null && item.getRating().length() > 0) {
                int rate = Integer.parseInt(item.getRating());
                if (rate > 0) {
                    count = count + 1;
                    total = total + rate;
                }
            }
        }
        if (count > 0) {
            average = total / count;
            rating = average;
        }
        return rating;
    }

    /**
     * Left empty, together with the null from saveState, so the adapter keeps no state across
     * recreation.
     */
    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    /**
     * When offline content is active, a dialog is shown and no search runs. Otherwise blank or
     * whitespace-only text shows a toast instead of searching. The fragment must be attached to an
     * activity for the dialog path.
     */
    public void searchInList(String text) {
        if (PreferencesHelper.isOfflineContent(this.context)) {
            DialogHelper.showMessageDialog(this.fragment.getActivity().getSupportFragmentManager(), this.context.getString(R.string.offline_unavailable_title));
            return;
        }
        if (text != null && text.trim().length() > 0) {
            this.fragment.performSearch(text);
        } else {
            Toast.makeText(this.context, R.string.empty_search_msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Uses the same offline gate as searchInList, but passes the text to the map search unchecked,
     * including empty or null text.
     */
    public void searchInMap(String text) {
        if (PreferencesHelper.isOfflineContent(this.context)) {
            DialogHelper.showMessageDialog(this.fragment.getActivity().getSupportFragmentManager(), this.context.getString(R.string.offline_unavailable_title));
            return;
        }
        this.fragment.performSearchMap(text);
    }

}
