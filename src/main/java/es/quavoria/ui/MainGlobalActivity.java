/*
 * Shows the global home screen: a background image that a handler changes, a grid of category
 * buttons built at runtime, a search field that opens SearchGlobalGridActivity, settings and
 * weather buttons, and a bottom banner. onCreate posts RandomImageRunnable after 7000 ms, and
 * onDestroy removes it through the same handler. The banner handling follows the same rules as in
 * MainActivity, but banners load through DataHelper.getGlobalBanner.
 */
package es.quavoria.ui;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import es.quavoria.BaseFragmentActivity;
import es.quavoria.R;
import es.quavoria.data.model.BannerItem;
import es.quavoria.helpers.DataHelper;
import es.quavoria.helpers.ApplicationHelper;
import es.quavoria.helpers.DialogHelper;
import es.quavoria.helpers.PreferencesHelper;
import es.quavoria.ui.grids.SearchGlobalGridActivity;
import es.quavoria.ui.widgets.BannerBottomView;
import es.quavoria.ui.widgets.CategoryGlobalButton;

import java.util.Random;

public class MainGlobalActivity extends BaseFragmentActivity implements BannerHost {

    public ImageView imageBackground;

    public BannerBottomView bannerView;

    public boolean bannerEnabled = false;

    public boolean bannerVisibility = true;

    public EditText searchText;

    public LinearLayout globalCategories;

    public ImageButton configButton, weatherButton;

    /**
     * Five drawable ids; onCreate picks the tablet or phone set by R.bool.isTablet.
     */
    int[] backgroundImages;

    int imageIndex = 0;

    /**
     * The handler and runnable are kept in fields so onDestroy can remove exactly the runnable
     * that was posted.
     */
    public Handler mHandler;

    public Runnable mRunnable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (!PreferencesHelper.isOfflineContent(getApplicationContext()) && !isNetworkAvailable(getApplicationContext())) {
            DialogHelper.showNetworkDialog(getSupportFragmentManager());
        }

        setContentView(R.layout.home_global_fragment);

        // Fill Images
        if (getResources().getBoolean(R.bool.isTablet)) {
            backgroundImages = new int[]{R.drawable.appc_home_ipad_00, R.drawable.appc_home_ipad_01, R.drawable.appc_home_ipad_02, R.drawable.appc_home_ipad_03, R.drawable.appc_home_ipad_04};
        } else {
            backgroundImages = new int[]{R.drawable.appc_home_00, R.drawable.appc_home_01, R.drawable.appc_home_02, R.drawable.appc_home_03, R.drawable.appc_home_04};
        }

        imageBackground = (ImageView) findViewById(R.id.backgroundImage);
        bannerView = (BannerBottomView) findViewById(R.id.bannerFaldon);
        configButton = (ImageButton) findViewById(R.id.configButton);
        weatherButton = (ImageButton) findViewById(R.id.weatherButton);
        globalCategories = (LinearLayout) findViewById(R.id.globalCategories);
        searchText = (EditText) findViewById(R.id.searchText);

        // The first image is shown at once; later images come from RandomImageRunnable.
        imageBackground.setImageResource(backgroundImages[0]);

        configButton.setOnClickListener(new SettingsOpenListener(this));
        weatherButton.setOnClickListener(new WeatherOpenClickListener(this));
        searchText.setOnEditorActionListener(new SearchEditorActionListener(this));

        mHandler = new Handler();
        mRunnable = new RandomImageRunnable(this);

        // The first image change runs 7000 ms after creation.
        mHandler.postDelayed(mRunnable, 7000);

        // Only on a fresh start, so recreating the activity does not show the full-screen banner
        // again or fetch the banner again.
        if (savedInstanceState == null) {

            if (!PreferencesHelper.isOfflineContent(getApplicationContext()) && mApplication.getFullScreenBanner() != null) {
                DialogHelper.showBannerDialog(getSupportFragmentManager(), mApplication.getFullScreenBanner(), mApplication.getKeyCityCode(), mApplication.getFullScreenBanner().getPoi_id());
            }

            if (!PreferencesHelper.isOfflineContent(getApplicationContext())) {
                if (!bannerEnabled) {
                    new GlobalBannerTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                }
            }
        }

        fillGlobalCategories();
    }

    @Override
    protected void onStart() {
        // Registers the screen under "MOSTRAR_PAGINA_PRINCIPAL" before calling super.onStart.
        ApplicationHelper.registerLoadFragment(mApplication, "MOSTRAR_PAGINA_PRINCIPAL");
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        // Removing the pending runnable stops it from running after destruction while it still
        // holds a reference to this activity.
        if (mHandler != null) {
            mHandler.removeCallbacks(mRunnable);
        }
        super.onDestroy();
    }

    /**
     * Method for show banner view
     */
    public void showBannerView() {

        if (bannerView != null) {
            bannerView.setVisibility(View.VISIBLE);

            bannerVisibility = true;
        }
    }

    /**
     * Method for hide banner view
     */
    public void hideBannerView() {

        if (bannerView != null) {
            bannerView.setVisibility(View.GONE);

            bannerVisibility = false;
        }
    }

    @Override
    public BannerBottomView getBannerView() {
        return bannerView;
    }

    @Override
    public boolean isBannerVisibility() {
        return bannerVisibility;
    }

    @Override
    public void setBannerEnabled(boolean bannerEnabled) {
        this.bannerEnabled = bannerEnabled;
    }

    @Override
    public String getKeyCityCode() {
        return mApplication.getKeyCityCode();
    }

    @Override
    public BannerItem loadBanner(int typeBanner) {
        return DataHelper.getGlobalBanner(getApplicationContext(), typeBanner);
    }

    /**
     * Method that perform search by keyword
     */
    public void performSearch(String keyword) {
        // The keyword is passed to the search grid under the extra "search".
        Intent grid = new Intent(MainGlobalActivity.this, SearchGlobalGridActivity.class);
        Bundle b = new Bundle();
        b.putString("search", keyword);
        grid.putExtras(b);
        startActivity(grid);
    }

    /**
     * Lays out square buttons, column count from resources and rows rounded up. Example: 7
     * categories and 3 columns give ceil(7/3) = 3 rows; the last row gets one button, since
     * indices 7 and 8 hit the break. On a 1080 px wide screen each button and row is 1080 / 3 =
     * 360 px.
     */
    public void fillGlobalCategories() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        String[] categories = getResources().getStringArray(R.array.globalCategories);
        int categoryLength = categories.length;
        int numberOfColumns = getResources().getInteger(R.integer.global_categories_columns);
        int numberOfRows = (int) Math.ceil(((double) categoryLength) / numberOfColumns);
        int separation = 0;
        int widthFull = metrics.widthPixels;
        int buttonWidth = widthFull / numberOfColumns;

        for (int i = 0; i < numberOfRows; i++) {
            LinearLayout rowLayout = new LinearLayout(getApplicationContext());
            // The weight sum is set, but the buttons use fixed pixel widths rather than weights.
            rowLayout.setWeightSum((float) 1);
            rowLayout.setOrientation(LinearLayout.HORIZONTAL);
            rowLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    buttonWidth));
            for (int j = 0; j < numberOfColumns; j++) {
                int current = i * numberOfColumns + j;
                if (current >= categoryLength) {
                    break;
                }
                // The category index i * numberOfColumns + j equals current, which is also passed
                // to the button as its position.
                CategoryGlobalButton button = new CategoryGlobalButton(getApplicationContext(), categories[i
                        * numberOfColumns + j], current);
                // separation is 0, so each button is exactly buttonWidth wide.
                button.setLayoutParams(new LinearLayout.LayoutParams(buttonWidth - (separation / 2), buttonWidth));
                button.setOnClickListener(new CategoryClickListener(this, button));
                rowLayout.addView(button);
            }
            globalCategories.addView(rowLayout);
        }
    }

    /**
     * nextInt(5) returns 0 to 4, one index for each of the five background images; a new Random is
     * made on each call.
     */
    public int getRandomImageIndex() {
        Random random = new Random();
        int minimum = 0;
        int maximum = 5;
        return random.nextInt(maximum - minimum) + minimum;
    }
}
