/*
 * Shows the details of one promotion and lets the user redeem it. The promotion is stored with
 * setData before the view exists, or with updatePromo afterwards, which also redraws.
 * refreshPromoView reads that single promotion field and sets the buttons, the price lines, the
 * wallet section, the title, the description and the end date. The validate button gets a click
 * listener built with the logged-in user. When a non-empty string arrives through
 * onDialogNumberSetString, a ValidatePromotionItemTask starts, and that task reads this fragment's
 * promotion field and application directly.
 */
package es.quavoria.ui.fragments.tabs;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.codetroopers.betterpickers.numberpicker.NumberPickerDialogFragment;

import es.quavoria.BaseFragment;
import es.quavoria.R;
import es.quavoria.data.model.Image;
import es.quavoria.data.model.PromotionItem;
import es.quavoria.data.model.UserItem;
import es.quavoria.helpers.DateHelper;
import es.quavoria.helpers.PreferencesHelper;
import es.quavoria.ui.detail.PoiDetailActivity;
import es.quavoria.ui.widgets.CustomBoldTextView;
import es.quavoria.ui.widgets.CustomButton;
import es.quavoria.ui.widgets.CustomTextView;

import java.util.ArrayList;
import java.util.List;

public class PromotionsDetailTabFragment extends BaseFragment implements NumberPickerDialogFragment.NumberPickerDialogHandler {

    /**
     * Null until setData or updatePromo runs, so each branch of refreshPromoView checks it;
     * ValidatePromotionItemTask reads it without a null check.
     */
    PromotionItem promotion;

    public View root;
    public RelativeLayout slideLayout;
    LinearLayout monederoLayout;
    public CustomBoldTextView monederoTitle;
    public CustomButton validateButton,infoButton,moreButton;
    public CustomBoldTextView name;

    private WebView descWebView;
    public CustomTextView price;
    public CustomTextView priceNew;
    public CustomTextView date;
    public CustomTextView desc;



    public static PromotionsDetailTabFragment newInstance() {

        return new PromotionsDetailTabFragment();
    }

    public PromotionsDetailTabFragment() {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        root = inflater.inflate(R.layout.promotion_layout, container, false);
        slideLayout = (RelativeLayout) root.findViewById(R.id.slideLayout);
        monederoLayout = (LinearLayout) root.findViewById(R.id.monederoLayout);
        monederoTitle = (CustomBoldTextView) root.findViewById(R.id.monederoTitle);
        validateButton = (CustomButton) root.findViewById(R.id.validateButton);
        name = (CustomBoldTextView) root.findViewById(R.id.nameText);
        date = (CustomTextView) root.findViewById(R.id.dateText);
        price = (CustomTextView) root.findViewById(R.id.priceText);
        priceNew = (CustomTextView) root.findViewById(R.id.priceNew);
        infoButton = (CustomButton) root.findViewById(R.id.infoButton);
        moreButton = (CustomButton) root.findViewById(R.id.moreButton);
        desc = (CustomTextView) root.findViewById(R.id.descText);
        descWebView = (WebView) root.findViewById(R.id.descData);

        slideLayout.setVisibility(View.GONE);
        // This must run after every view above is found, because it touches them all; a promotion
        // stored before this point through setData is drawn here.
        refreshPromoView();

        return root;
    }

    @Override
    public void onDialogNumberSet(int i, int i1, double v, boolean b, double v1) {
        //nothing
    }

    @Override
    public void onDialogNumberSetString(int i, String s, double v, boolean b, double v1) {
        //ok button pressed
        if (s.length() > 0) {
            //valida código
            new ValidatePromotionItemTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{s});
        } else {
            //warning mensaje vacio
            Toast.makeText(this.getActivity(), R.string.empty_validate_code, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Safe to call more than once, because every branch sets visibility explicitly in both
     * directions; it needs onCreateView to have run, since it dereferences the view fields.
     */
    public void refreshPromoView() {

        if (getResources().getBoolean(R.bool.isGlobal)) {
            infoButton.setVisibility(View.GONE);
            moreButton.setVisibility(View.GONE);
        }

        // Show PoiDetail button
        if (promotion != null && promotion.getPoiId() != null && !promotion.getPoiId().isEmpty() &&
                promotion.getPoi() != null &&
                promotion.getPoi().getActive() != null && promotion.getPoi().getActive()) {
            // The more button needs a non-empty POI id and a POI whose active flag is TRUE, and it
            // stays hidden in a global build even then.
            moreButton.setVisibility(getResources().getBoolean(R.bool.isGlobal) ? View.GONE : View.VISIBLE);
            moreButton.setOnClickListener(new PoiDetailClickListener(this));
        } else {
            moreButton.setVisibility(View.GONE);
        }

        // Show Coupons Detail
        if (promotion != null && promotion.getCupon() != null && !promotion.getCupon()) {
            // Only an explicit FALSE coupon flag hides the info button; a null flag or a null
            // promotion still shows it, unless the build is global.
            infoButton.setVisibility(View.GONE);
        } else {
            infoButton.setVisibility(getResources().getBoolean(R.bool.isGlobal) ? View.GONE : View.VISIBLE);
            infoButton.setOnClickListener(new CouponClickListener(this));
        }


        // The wallet section appears only when getMonedero is TRUE; null counts as no wallet.
        if (promotion != null && promotion.getMonedero() != null && promotion.getMonedero()) {
            if (promotion.getPrice() != null) {
                // Both strings must parse as floats, or Float.valueOf throws; for example, price
                // "20" and monederoPrice "5" give an excess of 15.
                float excess = Float.valueOf(promotion.getPrice()) - Float.valueOf(promotion.getMonederoPrice());
                SpannableStringBuilder ssb = new SpannableStringBuilder(getString(R.string.promo_price_text_lit));
                Spannable priceSpan = (Spannable) Html.fromHtml(String.format("<b>%s %s</b>", DateHelper.getBalanceFormatted(promotion.getPrice()), getString(R.string.euro)));
                // The original price is bold, struck through and enlarged 1.5x across its whole
                // length.
                priceSpan.setSpan(new StrikethroughSpan(), 0, priceSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                priceSpan.setSpan(new RelativeSizeSpan(1.5f), 0, priceSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ssb.append(priceSpan);
                price.setText(ssb, TextView.BufferType.SPANNABLE);
                //monedero_msg pvp

                if (excess > 0) {
                    SpannableStringBuilder ssb2 = new SpannableStringBuilder(getString(R.string.promotion_now_msg));
                    // The float goes back into a String for the balance formatter, so 15f becomes
                    // "15.0".
                    Spannable priceSpan2 = (Spannable) Html.fromHtml(String.format("%s %s", DateHelper.getBalanceFormatted(String.valueOf(excess)), getString(R.string.euro)));
                    priceSpan2.setSpan(new RelativeSizeSpan(1.5f), 0, priceSpan2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ssb2.append(priceSpan2);
                    priceNew.setText(ssb2, TextView.BufferType.SPANNABLE);
                    priceNew.setVisibility(View.VISIBLE);
                } else {
                    priceNew.setVisibility(View.GONE);
                }

                price.setVisibility(View.VISIBLE);

            } else if (promotion.getSpendsMore() != null) {
                String spentsText = String.format("%s %s", DateHelper.getBalanceFormatted(promotion.getSpendsMore()), getString(R.string.euro));
                SpannableStringBuilder ssb = new SpannableStringBuilder(getString(R.string.spends_more_msg));
                Spannable spendsSpan = (Spannable) Html.fromHtml(spentsText);
                spendsSpan.setSpan(new RelativeSizeSpan(1.5f), 0, spendsSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ssb.append(spendsSpan);
                price.setText(ssb);
                priceNew.setVisibility(View.GONE);
                price.setVisibility(View.VISIBLE);

            } else {
                priceNew.setVisibility(View.GONE);
                price.setVisibility(View.GONE);
            }

            monederoLayout.setVisibility(View.VISIBLE);
            // Reads the first translation only, so the translation list must be non-empty and its
            // wallet title non-null for trim to work.
            monederoTitle.setText(promotion.getI18nTranslations().get(0).getTitle_monedero().trim());

            SpannableStringBuilder ssb = new SpannableStringBuilder(getString(R.string.discount));
            // The validate button reads: discount label, a space, then the wallet amount in bold
            // with the coin unit, enlarged 1.5x and colored.
            Spannable siteNameSpan = (Spannable) Html.fromHtml(String.format("<b>%s %s</b>", DateHelper.getBalanceFormatted(promotion.getMonederoPrice()), getString(R.string.coin)));
            siteNameSpan.setSpan(new RelativeSizeSpan(1.5f), 0, siteNameSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            siteNameSpan.setSpan(new ForegroundColorSpan(this.getResources().getColor(R.color.promotion_text_discount)), 0, siteNameSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.append(" ");
            ssb.append(siteNameSpan);
            validateButton.setText(ssb);

            // The user is read when the view refreshes and is handed to the listener then, not at
            // click time.
            UserItem userLogged = PreferencesHelper.getUserLogged(getActivity());
            validateButton.setOnClickListener(new PinDialogClickListener(this, userLogged));
        } else {
            //promo sin monedero
            monederoLayout.setVisibility(View.GONE);
        }

        // A promotion with no images gets a one-item list built from its icon; this changes the
        // promotion object itself, not a copy.
        if (promotion != null && (promotion.getImages() == null || promotion.getImages().size() == 0)) {
            List<Image> images = new ArrayList<>();
            Image img = new Image();
            img.setImage(promotion.getImageIcon());
            images.add(img);
            promotion.setImages(images);
        }
        if (promotion != null && promotion.getI18nTranslations().get(0).getTitle() != null) {
            name.setText(promotion.getI18nTranslations().get(0).getTitle());
            // The cast requires the host activity to be a PoiDetailActivity, or a
            // ClassCastException is thrown.
            this.setActionBarSubTitle(((PoiDetailActivity) this.getActivity()).getPoiName(), promotion.getI18nTranslations().get(0).getTitle());
        }

        if (promotion != null && promotion.getI18nTranslations().get(0).getText() != null) {
            root.findViewById(R.id.dateFromText).setVisibility(View.VISIBLE);
            root.findViewById(R.id.descData).setVisibility(View.VISIBLE);
            // The same HTML goes both to the text view as Spanned text and to the WebView below.
            desc.setText(Html.fromHtml(promotion.getI18nTranslations().get(0).getText()), TextView.BufferType.SPANNABLE);
            //load description data
            WebSettings webSettings = descWebView.getSettings();
            // The WebView renders the promotion HTML with JavaScript off, and the null base URL
            // gives it no origin to resolve relative links against.
            webSettings.setJavaScriptEnabled(false);
            descWebView.loadDataWithBaseURL(null, promotion.getI18nTranslations().get(0).getText(), "text/html", "UTF-8", null);
        } else {
            root.findViewById(R.id.dateFromText).setVisibility(View.GONE);
            root.findViewById(R.id.descData).setVisibility(View.GONE);
        }

        if (promotion != null && promotion.getEndDate() != null) {
            date.setText(DateHelper.formateDateFromString("dd/MM/yyyy HH:mm", promotion.getEndDate()));
            date.setVisibility(View.VISIBLE);
        } else {
            // This hides the date label even if the description branch above just showed it.
            root.findViewById(R.id.dateFromText).setVisibility(View.GONE);
            date.setVisibility(View.GONE);
        }
    }

    /**
     * Only stores the promotion without redrawing, so it suits the time before onCreateView.
     */
    public void setData(PromotionItem promo) {
        this.promotion = promo;
    }

    /**
     * Stores and redraws at once, so the view must already be created.
     */
    public void updatePromo(PromotionItem promo) {
        this.promotion = promo;
        refreshPromoView();
    }
}
