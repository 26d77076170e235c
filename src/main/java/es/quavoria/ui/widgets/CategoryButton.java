/*
 * Square tile for one category: it inflates a layout, shows the category's first translated name
 * and its image, and can overlay a promotion badge. The three-argument constructor calls
 * setCategory, which stores the category and builds the view through initView. The two-argument
 * constructor builds nothing until setCategory is called. showCategoryDiscount reads the views
 * made by initView, so a category must be set before it runs. Images come through the shared
 * loader, from a local path when offline content is on and from the category's own URL otherwise.
 */
package es.quavoria.ui.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import es.quavoria.R;
import es.quavoria.data.model.Category;
import es.quavoria.data.model.I18nTranslations;
import es.quavoria.helpers.Constants;
import es.quavoria.helpers.DateHelper;
import es.quavoria.helpers.ImageHelper;
import es.quavoria.helpers.PreferencesHelper;

public class CategoryButton extends
        RelativeLayout implements Constants {

    private Context context;
    private Category category;
    /**
     * Language code passed to the offline image path lookup.
     */
    private String language;

    private CustomBoldTextView priceText;
    private CustomTextView discountText;
    private FrameLayout discountLayout;
    private ImageView progressImage;
    private TextView messageText;
    private View container;
    /**
     * Shared loader singleton, used for every tile.
     */
    private ImageLoader imageLoader = ImageLoader.getInstance();
    /**
     * Built anew in each initView call.
     */
    private DisplayImageOptions displayOptions;
    private RelativeLayout backgroundLayout;

    public CategoryButton(Context context, Category category, String language) {
        super(context);
        this.context = context;
        this.language = language;
        this.setCategory(category);
    }

    /**
     * Creates no child views, so setCategory must be called before showCategoryDiscount.
     */
    public CategoryButton(Context context, String language) {
        super(context);
        this.context = context;
        this.language = language;
    }

    /**
     * Walks up from v, turning off child clipping on each ViewGroup that still has a parent, so
     * content can draw outside its ancestors' bounds; the topmost view with no parent is left
     * unchanged.
     */
    public void disableClipOnParents(View v) {
        if (v.getParent() != null) {
            if (v instanceof ViewGroup) {
                ((ViewGroup)v).setClipChildren(false);
            }
            if (v.getParent() instanceof View) {
                disableClipOnParents((View) v.getParent());
            }
        }
    }

    public Category getCategory() {
        return category;
    }

    public void initView() {

        // Clipping is turned off on the tile itself here and on its ancestors further down.
        this.setClipChildren(false);
        this.setClipToPadding(false);

        // Inflated without a parent, then attached through addView at the end, after the image
        // request has started.
        this.container = inflate(context, R.layout.category_item_layout, null);

        this.messageText = (TextView) this.container.findViewById(R.id.message);
        this.progressImage = (ImageView) this.container.findViewById(R.id.progress);
        this.discountLayout = (FrameLayout) this.container.findViewById(R.id.discountLayout);
        this.discountText = (CustomTextView) this.container.findViewById(R.id.discountLit);
        this.priceText = (CustomBoldTextView) this.container.findViewById(R.id.priceLit);
        this.backgroundLayout = (RelativeLayout) this.container.findViewById(R.id.back);

        // Requires at least one translation, since an empty list throws IndexOutOfBoundsException
        // here. The display options that follow cache in memory and on disk, use RGB_565, and fade
        // in over 5 ms only for network loads.
        I18nTranslations i18nTranslationData = this.category.getI18nTranslations().get(0);

        // set text label from the first translation
        this.messageText.setText(i18nTranslationData.getName());

        // disable clip on parents
        this.disableClipOnParents(this);

        // construct display options
        this.displayOptions = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(null)
                .showImageOnFail(null)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .considerExifParams(true)
                .displayer(new FadeInBitmapDisplayer(5, true, false, false))
                .build();

        // Chosen by the offline-content preference: either a local URL built from the language and
        // the image value, or the image value itself.
        String imageUrl;

        // offline url for offline image presentation
        if (PreferencesHelper.isOfflineContent(context)) {
            imageUrl = ImageHelper.getOfflineUrl(context, language, category.getImage());
        } else
            // default url image presentation
            imageUrl = category.getImage();

        // request the image
        this.imageLoader.displayImage(imageUrl, this.progressImage, this.displayOptions, new CategoryImageLoadListener(this));

        // add to the view
        this.addView(container);

    }

    /**
     * Passes the width spec as both dimensions, so the tile is measured square with its height
     * following its width.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

    /**
     * Replaces the category and rebuilds the view through initView.
     */
    public void setCategory(Category category) {
        this.category = category;
        this.initView();
    }

    /**
     * The badge shows when static_promotion forces it or the category is flagged static or new,
     * and only if the category has a promotion. In every other case it is hidden. The price label
     * is the formatted monederoPrice followed by the coin string.
     */
    public void showCategoryDiscount(boolean static_promotion) {
        if (static_promotion || this.category.isStaticPromotion() || this.category.isNewPromotion()) {
            if (this.category.getPromotion() != null) {
                this.discountLayout.setVisibility(View.VISIBLE);

                String discountLit;
                String monederoPriceLit = DateHelper.getBalanceFormattedInt(this.category.getPromotion().getMonederoPrice()) + this.context.getString(R.string.coin);
                Drawable backgroundDrawable;
                if (this.category.isNewPromotion()) {
                    discountLit = this.context.getString(R.string.new_discount_lit);
                    backgroundDrawable = ContextCompat.getDrawable(this.context, R.drawable.orange_star);
                } else {
                    // Any result other than 0 or 1 falls through to the to_discount_lit label.
                    int index = DateHelper.randInt(0, 2);

                    if (index == 0) {
                        discountLit = this.context.getString(R.string.save_discount_lit);
                    } else if (index == 1) {
                        discountLit = this.context.getString(R.string.here_discount_lit);
                    } else {
                        discountLit = this.context.getString(R.string.to_discount_lit);
                    }
                    // Size tiers: above 21 gives the big star and 13sp text, above 10 up to 21 the
                    // medium star and 10sp, and 10 or below the small star and 8sp. For example,
                    // 15.5 picks the medium star.
                    float priceFloat = Float.valueOf(this.category.getPromotion().getMonederoPrice());
                    if (priceFloat > 21) {
                        backgroundDrawable = ContextCompat.getDrawable(this.context, R.drawable.ic_big_star_white);
                        this.discountText.setTextSize(13);
                    } else if (priceFloat > 10 && priceFloat <= 21) {
                        backgroundDrawable = ContextCompat.getDrawable(this.context, R.drawable.ic_medium_star_white);
                        this.discountText.setTextSize(10);
                    } else {
                        backgroundDrawable = ContextCompat.getDrawable(this.context, R.drawable.ic_small_star_white);
                        this.discountText.setTextSize(8);
                    }

                }

                // setBackground exists from API 16; older versions use the deprecated
                // setBackgroundDrawable.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    this.backgroundLayout.setBackground(backgroundDrawable);
                } else {
                    this.backgroundLayout.setBackgroundDrawable(backgroundDrawable);
                }

                this.discountText.setText(discountLit);
                this.priceText.setText(monederoPriceLit);
            } else {
                // A flagged category without a promotion hides the badge too.
                this.discountLayout.setVisibility(View.GONE);
            }

        } else {
            this.discountLayout.setVisibility(View.GONE);
        }
    }


}
