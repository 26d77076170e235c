/*
 * Shows a POI's detail screen with an image slider, a rating header and tabs. onCreate reads the
 * id, categoryName and promotionId extras and starts GetPoiInfoTask, which sets poi and then calls
 * refreshDetailInfo on the main thread. refreshDetailInfo closes the screen for an inactive POI;
 * otherwise it inflates the layout, builds the tabs, fills the rating header and chooses whether
 * the slider shows the POI's images or a promotion's. promotionId is shared state: it picks the
 * initial promotion, decides what sharing sends, and is replaced by updatePromotionTab.
 */
package es.quavoria.ui.detail;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import com.google.android.gms.maps.model.LatLng;
import com.viewpagerindicator.CirclePageIndicator;
import com.viewpagerindicator.PageIndicator;
import com.viewpagerindicator.TabPageIndicator;

import es.quavoria.BaseFragmentActivity$SendRecommendCompanyEvent;
import es.quavoria.R;
import es.quavoria.SecondLevelFragmentActivity;
import es.quavoria.adapters.DetailTabsFragmentAdapter;
import es.quavoria.adapters.ImageUrlPagerAdapter;
import es.quavoria.data.model.Image;
import es.quavoria.data.model.Poi;
import es.quavoria.data.model.PromotionItem;
import es.quavoria.helpers.ApplicationHelper;
import es.quavoria.helpers.IntentHelper;
import es.quavoria.helpers.LocationHelper;
import es.quavoria.helpers.PreferencesHelper;
import es.quavoria.ui.fragments.tabs.CommentsTabFragment;
import es.quavoria.ui.fragments.tabs.InfoTabFragment;
import es.quavoria.ui.fragments.tabs.PromotionsDetailTabFragment;
import es.quavoria.ui.fragments.tabs.PromotionsTabFragment;
import es.quavoria.ui.fragments.tabs.ReservationTabFragment;
import es.quavoria.ui.widgets.CustomBoldTextView;
import es.quavoria.ui.widgets.CustomTextView;

import java.util.ArrayList;
import java.util.List;

public class PoiDetailActivity extends SecondLevelFragmentActivity {

    LinearLayout ratingLayout;

    private static String TAG = "DetailActivity";

    PageIndicator slideIndicator;

    PageIndicator tabsIndicator;

    /**
     * Taken from the "id" extra; used for loading, by the comments and reservation tabs, and for
     * the registration in onStart.
     */
    String poiId = null;

    /**
     * Null unless the intent names a promotion or updatePromotionTab sets one. When set, it
     * selects the promotion shown in tab 0, and sharing from that tab shares the promotion.
     */
    String promotionId = null;

    String categoryName = null;

    /**
     * Set by GetPoiInfoTask; null until loading finishes, which the menu handler checks.
     */
    Poi poi = null;

    /**
     * True after showPoiImages and false after showPromoImage; records which image set the slider
     * currently holds.
     */
    boolean showingPoiImages = false;

    ViewPager slidePager;

    ViewPager tabsPager;

    ImageUrlPagerAdapter imageAdapter;

    DetailTabsFragmentAdapter tabsAdapter;

    /**
     * Created only when the POI has promotions and stays null otherwise; updatePromotionTab relies
     * on that null check.
     */
    PromotionsDetailTabFragment promotionsTab;

    RatingBar ratingBar;

    CustomTextView ratingText;

    CustomBoldTextView poiNameText;

    /**
     * Tab order with promotions: selected promotion (0), promotions list (1), comments,
     * reservation if allowed, info. Without promotions: comments, reservation if allowed, info.
     * For example, a POI with promotions and reservations gets five tabs. Comments and info are
     * added unconditionally.
     */
    private List<Fragment> createTabFragments(Poi poi) {

        List<Fragment> fragments = new ArrayList<Fragment>();

        // creando las promos
        if (this.poi.getPromotions() != null && !this.poi.getPromotions().isEmpty()) {

            // Each promotion is given the POI's coordinates, overwriting whatever it held before.
            for (PromotionItem promo : this.poi.getPromotions()) {
                promo.setLocation_latitude(this.poi.getLocation_latitude());
                promo.setLocation_longitude(this.poi.getLocation_longitude());
            }

            promotionsTab = PromotionsDetailTabFragment.newInstance();
            promotionsTab.setArguments(getTitleInArgument(getString(R.string.the_promotion_tab_title)));
            // A promotion id from the intent selects that promotion for the first tab; otherwise
            // the POI's getBestPromotion picks it.
            if (this.promotionId != null) {
                promotionsTab.setData(this.poi.getPromotionById(this.promotionId));
            } else {
                promotionsTab.setData(this.poi.getBestPromotion());
            }
            fragments.add(promotionsTab);

            PromotionsTabFragment fragment = PromotionsTabFragment.newInstance();
            fragment.setData(this.poi.getPromotions());
            fragment.setArguments(getTitleInArgument(getString(R.string.promotions_tab_title)));
            fragments.add(fragment);
        }

        String comments_title = getString(R.string.comments_tab_title);

        if (this.poi.getComments() != null && !this.poi.getComments().isEmpty()) {
            // Prefixes the comment count, e.g. three comments gives "(3) " followed by the
            // localized title; with none, the plain title is used.
            comments_title = "(" + String.valueOf(this.poi.getComments().size()) + ") " + comments_title;
        }

        CommentsTabFragment comments_fragment = CommentsTabFragment.newInstance();
        // The comments tab is created even when the comments list is null, and receives poiId
        // along with the list.
        comments_fragment.setData(this.poi.getComments(), this.poiId);
        comments_fragment.setArguments(getTitleInArgument(comments_title));
        fragments.add(comments_fragment);

        // The Boolean is checked for null before unboxing; null is treated the same as
        // reservations not allowed.
        if (this.poi.getAllows_reservations() != null && this.poi.getAllows_reservations()) {
            ReservationTabFragment reservation_fragment = ReservationTabFragment.newInstance(this.poiId, getString(R.string.reservation_tab_title));
            reservation_fragment.setPoiData(this.poi);
            fragments.add(reservation_fragment);
        } else {
            Log.d(TAG, "No estan permitidas las reservas");
        }

        InfoTabFragment fragment = InfoTabFragment.newInstance();
        fragment.setData(this.poi);
        fragment.setArguments(getTitleInArgument(getString(R.string.info_tab_title)));
        fragments.add(fragment);

        return fragments;
    }

    /**
     * Replaces the slider's adapter with a new one for the given images and rebinds the indicator,
     * so switching between POI and promotion images resets the slider. slidePager and
     * slideIndicator must already have been looked up by refreshDetailInfo.
     */
    public void configureSlideImage(List<Image> images) {
        imageAdapter = new ImageUrlPagerAdapter(getApplicationContext(), images, mApplication.getKeyCityCode());
        slidePager.setAdapter(imageAdapter);
        (slideIndicator).setViewPager(slidePager);
        imageAdapter.notifyDataSetChanged();
    }

    public String getPoiName() {
        // Uses the first i18n translation; valid only after poi has loaded.
        return poi.getI18nTranslations().get(0).getName();
    }

    public Bundle getTitleInArgument(String title) {
        Bundle argument = new Bundle();
        argument.putString("name", title);
        return argument;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent callingActivity = getIntent();
        Bundle extras = callingActivity.getExtras();
        if (extras != null && extras.getString("id") != null) {
            this.poiId = extras.getString("id");
        }
        if (extras != null && extras.getString("categoryName") != null) {
            this.categoryName = extras.getString("categoryName");
        }
        if (extras != null && extras.getString("promotionId") != null) {
            this.promotionId = extras.getString("promotionId");
        }

        // poi is null on a fresh instance, so the loader runs on the thread pool executor and
        // calls refreshDetailInfo when it finishes.
        if (poi == null) {
            new PoiDetailActivity$GetPoiInfoTask(PoiDetailActivity.this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            refreshDetailInfo(poi);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.details, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean ret;

        // Handle action bar item clicks here.
        int id = item.getItemId();
        // Sharing needs both the POI and the tab pager, because it checks the current tab; go-to
        // needs only the POI. While loading, both are consumed with no action.
        if ((id == R.id.action_share && (poi == null || tabsPager == null)) || (id == R.id.action_goto && poi == null)) {
            ret = true;
        }
        else if (id == R.id.action_share) {

            // A logged-in user who is online also has the recommendation reported in the
            // background; the share below happens either way.
            if (PreferencesHelper.isUserLogin(getApplicationContext()) && isNetworkAvailable(getApplicationContext())) {
                new BaseFragmentActivity$SendRecommendCompanyEvent(PoiDetailActivity.this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }

            // compartir info de la promocion
            if (promotionId != null && tabsPager.getCurrentItem() == 0) {
                // The promotion is shared only when one is selected and tab 0, the
                // selected-promotion tab, is showing. Any other tab shares the POI name and its
                // share URL.
                IntentHelper.sharePromo(getApplicationContext(), mApplication, poi, promotionId);
            } else {
                IntentHelper.shareImage(getApplicationContext(), mApplication, poi.getI18nTranslations().get(0).getName(), poi.getShare_url());
            }
            ret = true;
        }
        else if (id == R.id.action_goto) {
            // Navigates only when both coordinate strings are non-empty; they are parsed with
            // Double.valueOf, and the route starts from LocationHelper's last known position.
            if (poi.getLocation_latitude() != null && !poi.getLocation_latitude().isEmpty() && poi.getLocation_longitude() != null && !poi.getLocation_longitude().isEmpty()) {
                IntentHelper.openGoToIntent(getApplicationContext(), LocationHelper.getLastLatLng(), new LatLng(Double.valueOf(poi.getLocation_latitude()), Double.valueOf(poi.getLocation_longitude())));
            }
            ret = true;
        }
        else {
            ret = super.onOptionsItemSelected(item);
        }

        return ret;
    }

    @Override
    public void onStart() {
        // Registration runs on every start, before super.onStart. It uses poiId from the intent,
        // so it does not wait for the POI to load.
        ApplicationHelper.registerDetailFragment(mApplication, "DETALLE_DE_POI", this.poiId);
        super.onStart();
    }

    public void refreshDetailInfo(Poi poiToDetail) {

        // An inactive POI is not rendered; onBackPressed leaves the screen instead.
        if (poiToDetail.getActive()) {

            // Inflated here, so every view lookup below, and later calls to showPoiImages or
            // showPromoImage, depend on refreshDetailInfo having run.
            setContentView(R.layout.detail_layout);

            slidePager = (ViewPager) findViewById(R.id.slide);

            tabsPager = (ViewPager) findViewById(R.id.tabsPager);

            // creando las tab del fragmento info, eventos etc
            tabsAdapter = new DetailTabsFragmentAdapter(getSupportFragmentManager(), getApplicationContext(), createTabFragments(poiToDetail));

            ratingBar = (RatingBar) findViewById(R.id.ratingBar);
            ratingText = (CustomTextView) findViewById(R.id.ratingText);
            poiNameText = (CustomBoldTextView) findViewById(R.id.poiName);
            ratingLayout = (LinearLayout) findViewById(R.id.ratingLayout);

            tabsPager.setAdapter(tabsAdapter);

            slideIndicator = (CirclePageIndicator) findViewById(R.id.slideIndicator);
            tabsIndicator = (TabPageIndicator) findViewById(R.id.tabsIndicator);

            // Only the tabs indicator is bound here; the slide indicator is bound in
            // configureSlideImage once an image list is chosen.
            tabsIndicator.setViewPager(tabsPager);

            // With promotions, a page-change listener follows tab swipes; without them, the POI
            // images are loaded into the slider immediately.
            if (this.poi.getPromotions() != null && this.poi.getPromotions().size() > 0) {
                tabsPager.addOnPageChangeListener(new PoiPageChangeListener(PoiDetailActivity.this));
            } else {
                showPoiImages();
            }

            // tint Bar -------------------------------------------------------------------------------------------------------------------------------------- ///
            LayerDrawable stars = (LayerDrawable) ratingBar.getProgressDrawable();
            // Tints the third layer of the rating bar's layered progress drawable with star_color;
            // DrawableCompat.wrap lets setTint take effect on older platform versions too.
            Drawable wrappedStar = DrawableCompat.wrap(stars.getDrawable(2));
            DrawableCompat.setTint(wrappedStar, getResources().getColor(R.color.star_color));
            // ----------------------------------------------------------------------------------------------------------------------------------------------- ///

            // rating and comments count --------------------------------------------------------------------------------------------------------------------- ///
            float ratingT = 0;
            int commentsCount = 0;

            if (poiToDetail.getComments() != null && poiToDetail.getComments().size() > 0) {
                // The average is halved for the bar, e.g. an average of 7 shows 3.5 stars. Rating
                // and count stay 0 when there are no comments.
                ratingT = poiToDetail.getAverageRating() / 2f;
                commentsCount = poiToDetail.getComments().size();
            }
            //---------------------------------------------------------------------------------------------------------------------------------------------------///

            // rating y nombre ------------------------------------------------------------------------------------------------------------------------------- ///
            poiNameText.setText(poiToDetail.getI18nTranslations().get(0).getName());
            ratingBar.setRating(ratingT);
            // The count is passed as a string into the rating_opinion_lit format.
            ratingText.setText(String.format(getString(R.string.rating_opinion_lit), String.valueOf(commentsCount)));
            //---------------------------------------------------------------------------------------------------------------------------------------------------///

            if (this.promotionId != null) {
                // With a promotion id, the slider starts on that promotion's images. Otherwise it
                // shows the POI images and animates to tab 1, which is the promotions list when
                // the POI has promotions.
                showPromoImage(this.poi.getPromotionById(this.promotionId));
            } else {
                showPoiImages();
                tabsPager.setCurrentItem(1, true);
            }

        } else {
            onBackPressed();
        }
    }

    public void showPoiImages() {
        // Marks the slider as holding POI images, puts the POI name in the action bar title and
        // loads poi's image list.
        showingPoiImages = true;
        setActionBarTitle(poi.getI18nTranslations().get(0).getName());
        configureSlideImage(poi.getImages());
    }

    public void showPromoImage(PromotionItem promo) {
        showingPoiImages = false;

        // evitar nulls en el adapter pager
        if (promo != null && promo.getImages() == null) {
            // A promotion without an image list gets a one-item list built from its icon, stored
            // on the promotion itself so later calls reuse it.
            List<Image> ims = new ArrayList<Image>();
            Image im = new Image();
            im.setImage(promo.getImageIcon());
            ims.add(im);
            promo.setImages(ims);
        }

        if (promo != null && promo.getI18nTranslations() != null) {
            // The POI name becomes the title and the promotion's first translated title the
            // subtitle; this is skipped when the promotion has no translations.
            setActionBarSubTitle(poi.getI18nTranslations().get(0).getName(), promo.getI18nTranslations().get(0).getTitle());
        }

        // When promo is null, showingPoiImages is still cleared, but the title and slider keep
        // their previous contents.
        if (promo != null) {
            configureSlideImage(promo.getImages());
        }
    }

    /**
     * Does nothing when the POI has no promotion tab. Otherwise it records promoId even if no
     * promotion matches it, and only for a matching promotion refreshes tab 0 and jumps to it. The
     * slider images are not changed here.
     */
    public void updatePromotionTab(String promoId) {
        if (promotionsTab != null) {
            this.promotionId = promoId;
            PromotionItem promo = poi.getPromotionById(promoId);
            if (promo != null) {
                promotionsTab.updatePromo(promo);
                tabsPager.setCurrentItem(0);
            }
        }
    }
}
