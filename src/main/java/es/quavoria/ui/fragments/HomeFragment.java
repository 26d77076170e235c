/*
 * Builds the home screen: a paged slide show with a circle indicator, a grid of category buttons
 * laid out row by row, and two overlay panels (monedero and social links) that slide in and out
 * from the options menu. onCreateView binds the views and wires the listeners. It starts
 * HomeDataLoadTask when the application has no InfoHome yet, and it either fills the category grid
 * from mList or starts HomeFragment$LoadCategoriesTask; onResume does the same for the slide
 * items. State is shared with those tasks and the listener classes through public fields such as
 * mList, mSlideItems and mShowedCategory, while mApplication caches categories and slides across
 * fragment instances. A main-looper Handler posts the runnable d one second after each resume and
 * drops it on pause.
 */
package es.quavoria.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.gson.Gson;
import com.viewpagerindicator.CirclePageIndicator;

import es.quavoria.BaseFragment;
import es.quavoria.R;
import es.quavoria.adapters.SlidePagerAdapter;
import es.quavoria.adapters.comparator.SlideShowComparator;
import es.quavoria.data.model.Category;
import es.quavoria.data.model.InfoHome;
import es.quavoria.data.model.SlideShowItem;
import es.quavoria.data.model.UserItem;
import es.quavoria.helpers.DateHelper;
import es.quavoria.helpers.DialogHelper;
import es.quavoria.helpers.PreferencesHelper;
import es.quavoria.ui.PoiMapActivity;
import es.quavoria.ui.MainActivity;
import es.quavoria.ui.SearchMapActivity;
import es.quavoria.ui.fragments.grids.SearchResultFragment;
import es.quavoria.ui.widgets.CategoryButton;
import es.quavoria.ui.widgets.CustomBoldTextView;
import es.quavoria.ui.widgets.HomeScroll;
import es.quavoria.ui.widgets.SlideShowView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class HomeFragment extends BaseFragment {
    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000. The random promotion selection in
     * updateCategoryPromotionList is kept until more than this has passed.
     */
    public final static long MILLIS_PER_DAY = 24 * 60 * 60 * 1000L;

    public RelativeLayout categoriesLayout;

    private CirclePageIndicator slideIndicator;

    /**
     * Filled by HomeFragment$LoadCategoriesTask from its background thread and read by
     * fillCategoryData. A non-empty list on the same instance lets a later onCreateView rebuild
     * the grid without reloading.
     */
    public List<Category> mList;

    private DisplayMetrics displayMetrics;
    public SlidePagerAdapter mSlideAdapter;
    public View root;
    /**
     * Set to an empty list by HomeFragment$LoadSlideShowTask before it loads, then sorted in place
     * by fillSlideShow; updateSlideShow uses its size to wrap pages.
     */
    public List<SlideShowItem> mSlideItems;
    protected ImageButton fbButton, twButton, insButton, pinButton, monederoInfoButton;
    protected LinearLayout monederoLayout, socialLayout;
    protected Button movementsButton, addMoneyButton, promotionsButton, sendFriendButton;
    public MainActivity mActivity;
    private HomeScroll homeScroll;
    /**
     * Stored by onCreateOptionsMenu and onPrepareOptionsMenu; updateMenuBalance does nothing while
     * it is null.
     */
    Menu menu;
    /**
     * Read in onOptionsItemSelected: while a flag is true, menu taps do not toggle that panel.
     */
    boolean socialAnimating = false, monederoAnimating = false;
    /**
     * While true, updateSlideShow leaves the current page unchanged.
     */
    boolean slideShowPaused = false;
    int slideCounter = 0;
    boolean scrollLocked = false;
    /**
     * c is created on the main looper in onCreateView. onResume posts d on it with a one-second
     * delay, and onPause removes it.
     */
    Handler c;
    Runnable d;
    public SlideShowView slideShow;
    /**
     * Computed in fillCategoryData from the screen width and the categories_columns integer
     * resource.
     */
    private int categoryButtonSize, categoryRowCount, categoryColumns;
    /**
     * Indices into mList whose buttons show a discount; produced or restored by
     * updateCategoryPromotionList.
     */
    public List<Integer> mShowedCategory;

    /**
     * Hides each social button whose URL in InfoHome is null or empty; buttons with a URL keep
     * their layout visibility. Needs a non-null InfoHome, which onCreateView checks before calling
     * this.
     */
    public void configureSocialLayout() {
        InfoHome info = mApplication.getInfoHome();

        if (TextUtils.isEmpty(info.getFacebookUrl())) {
            fbButton.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(info.getTwitterUrl())) {
            twButton.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(info.getPinterestUrl())) {
            pinButton.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(info.getInstagramUrl())) {
            insButton.setVisibility(View.GONE);
        }
    }

    /**
     * Method for fill Category Grid View with the data
     */
    public void fillCategoryData() {

        // Random selection of categories
        updateCategoryPromotionList();

        displayMetrics = getResources().getDisplayMetrics();
        // Buttons are square, with a side equal to the screen width divided by the column count.
        // For example, 1080 pixels across 4 columns gives 270-pixel buttons; integer division
        // drops any remainder.
        categoryButtonSize = displayMetrics.widthPixels / getResources().getInteger(R.integer.categories_columns);
        categoryColumns = getResources().getInteger(R.integer.categories_columns);
        // Rows round up so a partly filled last row is kept: 10 categories in 4 columns give
        // ceil(2.5) = 3 rows, the last holding 2 buttons.
        categoryRowCount = (int) Math.ceil((double) mList.size() / categoryColumns);

        if (mList != null && !mList.isEmpty()) {
            for (int i = 0; i < categoryRowCount; i++) {
                RelativeLayout categoryRow = new RelativeLayout(getActivity());
                // Row ids start at 1 so that no row uses id 0, which RelativeLayout treats as no
                // anchor in its rules; the next row is placed below this one by this id.
                categoryRow.setId(i + 1);
                categoryRow.setClipChildren(false);

                RelativeLayout.LayoutParams rowParams = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        categoryButtonSize);
                categoryRow.setLayoutParams(rowParams);
                for (int j = 0; j < categoryColumns; j++) {
                    // Row-major index: with 4 columns, row 2, column 1 maps to 2 × 4 + 1 = 9.
                    int index = i * categoryColumns + j;

                    // Ends the inner loop early in the last, partly filled row.
                    if (index >= mList.size()) {
                        break;
                    }

                    final Category category = mList.get(index);

                    CategoryButton categoryButton = new CategoryButton(getActivity(),
                            category,
                            mApplication.getKeyCityCode());
                    // The badge shows when this index was picked. updateCategoryPromotionList,
                    // called at the top of this method, sets mShowedCategory.
                    categoryButton.showCategoryDiscount(mShowedCategory.contains(index));
                    // The position records the column within the row, not the overall index in
                    // mList.
                    category.setPosition(String.valueOf(j));
                    // The view id is the category id parsed as an integer, so each id must be
                    // numeric. The next button in the row anchors to this id through RIGHT_OF.
                    categoryButton.setId(Integer.parseInt(categoryButton.getCategory().getId()));

                    RelativeLayout.LayoutParams viewParams = new RelativeLayout.LayoutParams(
                            categoryButtonSize,
                            categoryButtonSize);
                    if (j > 0) {
                        // Buttons chain left to right: button j sits right of child j - 1, which
                        // is the previous button because buttons are added in column order.
                        viewParams.addRule(RelativeLayout.RIGHT_OF, categoryRow.getChildAt(j - 1).getId());
                    }
                    categoryButton.setLayoutParams(viewParams);

                    categoryButton.setOnClickListener(new CategoryClickListener(this, category));
                    categoryRow.addView(categoryButton, viewParams);

                }

                // The first row sits at the top. Each later row is anchored below child i - 1,
                // which is row i - 1 when categoriesLayout holds only these rows.
                if (i == 0) {
                    categoriesLayout.addView(categoryRow);
                } else {
                    RelativeLayout.LayoutParams lParams = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT);
                    lParams.addRule(RelativeLayout.BELOW, categoriesLayout.getChildAt(i - 1).getId());

                    categoriesLayout.addView(categoryRow, lParams);
                }
                // Clipping is turned off on the rows and on the container, so buttons can draw
                // past their bounds.
                categoriesLayout.setClipChildren(false);
            }
        }
    }

    /**
     * Method for fill Slideshow View with the data
     *
     * @param pItems slide show items to show
     */
    public void fillSlideShow(List<SlideShowItem> pItems) {
        // A null list leaves the pager and adapter untouched. An empty list still gets an adapter,
        // but the pager is set INVISIBLE, which keeps its space in the layout.
        if (pItems != null) {

            if (pItems.size() > 0) {
                // Sorting and then reversing gives the reverse of SlideShowComparator's order.
                // Both calls change the caller's list in place, which is mSlideItems for both
                // callers in this class.
                Collections.sort(pItems, new SlideShowComparator());
                Collections.reverse(pItems);
                slideShow.setVisibility(View.VISIBLE);
            } else {
                slideShow.setVisibility(View.INVISIBLE);
            }

            // A new adapter is built on each call, so every resume with cached items rebinds the
            // pager and the indicator.
            mSlideAdapter = new SlidePagerAdapter(
                    getActivity().getApplicationContext(),
                    this,
                    pItems,
                    mApplication.getKeyCityCode());
            slideShow.setAdapter(mSlideAdapter);
            slideIndicator.setViewPager(slideShow);
        }

    }

    /**
     * Hides the soft keyboard with the window token of the activity's focused view; when no view
     * has focus it does nothing.
     */
    public void handleKeyboardShowVisible() {
        View view = this.getActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * INVISIBLE counts as hidden. Any other visibility, including GONE, plays the hide animation.
     */
    public void handleMonederoLayoutVisivility() {
        if (monederoLayout.getVisibility() == View.INVISIBLE) {
            showMonederoLayout();
        } else {
            hideMonederoLayout();
        }
    }

    /**
     * Same toggle rule as the monedero panel: INVISIBLE shows it, and anything else hides it.
     */
    public void handleSocialLayoutVisivility() {
        if (socialLayout.getVisibility() == View.INVISIBLE) {
            showSocialLayout();
        } else {
            hideSocialLayout();
        }
    }

    /**
     * True when at least one of the four social URLs is non-empty; like configureSocialLayout, it
     * needs a non-null InfoHome.
     */
    public boolean hasSocialItems() {
        InfoHome info = mApplication.getInfoHome();
        return (!TextUtils.isEmpty(info.getFacebookUrl())
                || !TextUtils.isEmpty(info.getTwitterUrl())
                || !TextUtils.isEmpty(info.getPinterestUrl()) || !TextUtils.isEmpty(info.getInstagramUrl()));
    }

    /**
     * Plays a one-second slide-up on the panel, with MonederoHideListener receiving the animation
     * callbacks.
     */
    public void hideMonederoLayout() {
        YoYo.with(Techniques.SlideOutUp).duration(1000).interpolate(new AccelerateDecelerateInterpolator())
                .withListener(new MonederoHideListener(this)).playOn(monederoLayout);
    }

    /**
     * Both hide animations run even for a panel that is already hidden, since neither hide method
     * checks visibility.
     */
    public void hideOverLayout() {
        hideMonederoLayout();
        hideSocialLayout();
    }

    public void hideSocialLayout() {

        YoYo.with(Techniques.SlideOutUp).duration(1000).interpolate(new AccelerateDecelerateInterpolator())
                .withListener(new SocialHideListener(this)).playOn(socialLayout);


    }

    /**
     * Keeps the menu and gives the movements item's custom action view its own click listener,
     * because taps on an action view do not reach onOptionsItemSelected.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        this.menu = menu;
        MenuItem menuBalance = this.menu.findItem(R.id.action_movements);
        if (menuBalance != null && menuBalance.getActionView() != null) {
            menuBalance.getActionView().setOnClickListener(new HomeMenuItemListener(this, menuBalance));
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.root = inflater.inflate(R.layout.home_fragment, container, false);

        // The keyboard starts hidden when this screen is shown.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called on this
        // fragment.
        setHasOptionsMenu(true);

        // The cast requires the host to be MainActivity; any other host throws ClassCastException
        // here.
        mActivity = (MainActivity) getActivity();
        mActivity.showBannerView();

        homeScroll = (HomeScroll) root.findViewById(R.id.homeScroll);

        // Find the ViewPager
        slideShow = (SlideShowView) root.findViewById(R.id.view_flipper);
        slideIndicator = (CirclePageIndicator) root.findViewById(R.id.slideIndicator);

        categoriesLayout = (RelativeLayout) root.findViewById(R.id.categoriesLayout);

        monederoLayout = (LinearLayout) root.findViewById(R.id.monederoLayout);
        socialLayout = (LinearLayout) root.findViewById(R.id.socialLayout);

        monederoInfoButton = (ImageButton) root.findViewById(R.id.monederoInfoButton);

        fbButton = (ImageButton) root.findViewById(R.id.fbButton);
        twButton = (ImageButton) root.findViewById(R.id.twButton);
        insButton = (ImageButton) root.findViewById(R.id.insButton);
        pinButton = (ImageButton) root.findViewById(R.id.pinButton);

        movementsButton = (Button) root.findViewById(R.id.movementsButton);
        addMoneyButton = (Button) root.findViewById(R.id.addMoneyButton);
        promotionsButton = (Button) root.findViewById(R.id.promotionsButton);
        sendFriendButton = (Button) root.findViewById(R.id.sendFriendButton);

        // The social buttons depend on InfoHome. When it is not cached, HomeDataLoadTask is
        // started and configureSocialLayout is skipped here.
        if (mApplication.getInfoHome() == null) {
            HomeDataLoadTask loadTask = new HomeDataLoadTask(this);
            // The thread pool lets this task run alongside the category and slide loaders instead
            // of queuing behind them on AsyncTask's default serial executor.
            loadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            configureSocialLayout();
        }

        fbButton.setOnClickListener(new HomeFacebookListener(this));
        twButton.setOnClickListener(new HomeTwitterListener(this));
        insButton.setOnClickListener(new HomeInstagramListener(this));
        pinButton.setOnClickListener(new HomePinterestListener(this));

        movementsButton.setOnClickListener(new MovementsClickListener(this));
        promotionsButton.setOnClickListener(new PromotionsClickListener(this));
        addMoneyButton.setOnClickListener(new GetMoneyClickListener2(this));
        sendFriendButton.setOnClickListener(new SendMoneyClickListener(this));
        monederoInfoButton.setOnClickListener(new MoneyInfoClickListener(this));

        slideShow.addOnPageChangeListener(new HomePageChangeListener(this));
        slideShow.setOnTouchListener(new HomeTouchListener(this));

        homeScroll.setScrollViewListener(new HomeScrollListener(this));
        homeScroll.setOnTouchListener(new HomeOverlayTouchListener(this));

        // Alert for no access to network
        if (!isNetworkAvailable(getActivity()) && !PreferencesHelper.isOfflineContent(getActivity())) {
            DialogHelper.showNetworkDialog(getFragmentManager());
        }

        // A non-empty mList left from an earlier view of this same instance skips the reload.
        if (mList == null || mList.isEmpty()) {
            HomeFragment$LoadCategoriesTask loadCategoriesTask = new HomeFragment$LoadCategoriesTask(this);
            loadCategoriesTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            fillCategoryData();
        }

        // Recreated on every onCreateView; onResume calls c.postDelayed without a null check, so
        // it depends on this having run first.
        c = new Handler(Looper.getMainLooper());
        d = new HomeUpdateRunnable(this);

        return root;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem pItem) {
        // Map and movements are reported as handled here. Every other item, including social after
        // its toggle, is passed to the base class, whose result is returned.
        boolean handled = true;
        handleKeyboardShowVisible();
        final int action = pItem.getItemId();
        if (action == R.id.action_map) {
            // With offline content enabled, a message dialog is shown instead of the map.
            if (PreferencesHelper.isOfflineContent(getActivity().getApplicationContext())) {
                DialogHelper.showMessageDialog(getActivity().getSupportFragmentManager(), getString(R.string.offline_unavailable_title));
            } else {
                Intent intent = new Intent(this.getActivity(), PoiMapActivity.class);
                Bundle b = new Bundle();
                // Extras passed to PoiMapActivity: the data type "pois" with filtering turned on.
                b.putString("type_data_param", "pois");
                b.putBoolean("filter_data_param", true);
                intent.putExtras(b);
                this.startActivity(intent);
            }
        } else if (action == R.id.action_movements) {
            // The panel opens only for a logged-in user; a tap while monederoAnimating is true is
            // ignored.
            if (PreferencesHelper.isUserLogin(getActivity().getApplicationContext())) {
                if (!monederoAnimating)
                    handleMonederoLayoutVisivility();
            } else {
                Toast.makeText(getActivity().getApplicationContext(), getString(R.string.user_not_active_msg), Toast.LENGTH_SHORT).show();
            }
        } else {
            if (action == R.id.action_social) {
                // Without any social URL, a toast is shown instead; a tap while socialAnimating is
                // true is ignored.
                if (hasSocialItems()) {
                    if (!socialAnimating)
                        handleSocialLayoutVisivility();
                } else {
                    Toast.makeText(getActivity().getApplicationContext(), getString(R.string.no_social_items_msg), Toast.LENGTH_SHORT).show();
                }
            }
            handled = super.onOptionsItemSelected(pItem);
        }
        return handled;
    }

    /**
     * Removes pending posts of d so it does not run while paused; onResume posts it again.
     */
    @Override
    public void onPause() {
        if (c != null)
            c.removeCallbacks(d);
        super.onPause();
    }

    @Override
    public void onPrepareOptionsMenu(Menu pMenu) {
        super.onPrepareOptionsMenu(pMenu);
        this.menu = pMenu;
    }

    /**
     * Slides are reloaded only when mSlideItems is null or empty; otherwise the existing list is
     * rebound through a new adapter.
     */
    @Override
    public void onResume() {

        if (mSlideItems == null || mSlideItems.isEmpty()) {
            HomeFragment$LoadSlideShowTask loadSlideShowTask = new HomeFragment$LoadSlideShowTask(this);
            loadSlideShowTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            fillSlideShow(mSlideItems);
        }

        // start the slide show handler
        c.postDelayed(d, 1000);
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // scrollLocked is cleared and the title refreshed each time the fragment starts, since
        // updateActionBarName reads the current login state.
        scrollLocked = false;
        updateActionBarName();
    }

    /**
     * Shows results inside the app through switchFragment, which first hides both panels.
     */
    public void performSearch(String query) {
        SearchResultFragment fragment = SearchResultFragment.newInstance(query);
        switchFragment(fragment, "search_fragment");
    }

    /**
     * The query is passed to SearchMapActivity under the "search" extra.
     */
    public void performSearchMap(String query) {
        Intent intent = new Intent(this.getActivity(), SearchMapActivity.class);
        intent.putExtra("search", query);
        getActivity().startActivity(intent);
    }

    /**
     * Opening one panel first starts the hide animation of the other.
     */
    public void showMonederoLayout() {

        hideSocialLayout();

        YoYo.with(Techniques.SlideInDown).duration(1000).interpolate(new AccelerateDecelerateInterpolator())
                .withListener(new MonederoShowListener(this)).playOn(monederoLayout);

    }

    public void showSocialLayout() {

        hideMonederoLayout();

        YoYo.with(Techniques.SlideInDown).duration(1000).interpolate(new AccelerateDecelerateInterpolator())
                .withListener(new SocialShowListener(this)).playOn(socialLayout);

    }

    /**
     * Both overlay panels are hidden before the base class replaces this fragment.
     */
    @Override
    public void switchFragment(Fragment pFragment, String pTitle) {
        hideOverLayout();
        super.switchFragment(pFragment, pTitle);
    }

    /**
     * When the current title equals the app name, the monedero_title string is used instead. A
     * logged-in user also gets a subtitle of hello_title followed by the stored user name.
     * getActionBarTitle must return non-null, since equals is called on it.
     */
    public void updateActionBarName() {
        Log.d("AnimationHanlder", "Update ActionBarName");
        String actionBarTitle = getActionBarTitle();
        String appName = mApplication.getAppName();
        if (actionBarTitle.equals(appName)) {
            appName = getString(R.string.monedero_title);
        }
        if (PreferencesHelper.isUserLogin(getActivity().getApplicationContext())) {
            setActionBarSubTitle(appName, getString(R.string.hello_title) + PreferencesHelper.getUserName(getActivity().getApplicationContext()));
        } else {
            setActionBarTitle(appName);
        }
    }

    /**
     * Picks a random half of the categories to badge and stores the pick with its time, so the
     * same buttons keep their badges across launches until a day has passed.
     */
    public void updateCategoryPromotionList() {
        long lasMillis = new Date().getTime();
        long lastUpdatedTime = PreferencesHelper.getCategoryLastUpdate(getActivity());
        long millisDiff = lasMillis - lastUpdatedTime;

        // A stored time of 0 means no pick has been saved yet; otherwise a new pick happens once
        // more than 86,400,000 ms have elapsed.
        if (lastUpdatedTime == 0 || millisDiff > MILLIS_PER_DAY) {

            // Half the categories, rounded down: 9 categories give 4 promoted, and a single
            // category gives none.
            int promotionPercentLenght = mList.size() / 2;

            int randValue;
            List<Integer> mRandValuesList = new ArrayList<>();
            for (int i = 0; i < promotionPercentLenght; i++) {
                // Redraws while the value is already taken, so the list holds distinct indices.
                randValue = DateHelper.randInt(0, mList.size() - 1);
                while (mRandValuesList.contains(randValue)) {
                    randValue = DateHelper.randInt(0, mList.size() - 1);
                }
                mRandValuesList.add(randValue);
            }

            // Gson writes the list as a JSON array such as [3,0,7] for preferences, saved together
            // with the current time.
            String list = new Gson().toJson(mRandValuesList, new HomeIntListToken(this).getType());

            PreferencesHelper.setShowedCategory(getActivity(), list);
            PreferencesHelper.setCategoryLastUpdate(getActivity(), lasMillis);

            mShowedCategory = mRandValuesList;

        } else {
            // Within the day, the stored JSON is parsed back. The indices refer to positions in
            // mList.
            String list = PreferencesHelper.getShowedCategory(getActivity());
            mShowedCategory = new Gson().fromJson(list, new HomeIntListTypeToken(this).getType());
        }
    }

    public void updateMenuBalance() {
        updateMenuBalance(true);
    }

    /**
     * Refreshes the balance action view from the logged-in user stored in preferences. The flag
     * only controls the closing pulse animation; the no-argument form passes true.
     */
    public void updateMenuBalance(boolean showAnimation) {
        if (this.menu != null) {
            MenuItem menuBalance = this.menu.findItem(R.id.action_movements);
            if (menuBalance != null && menuBalance.getActionView() != null) {
                UserItem user = PreferencesHelper.getUserLogged(getActivity());
                RelativeLayout button = (RelativeLayout) menuBalance.getActionView();
                LinearLayout firstLayout = (LinearLayout) button.findViewById(R.id.firstLayout);
                LinearLayout secondLayout = (LinearLayout) button.findViewById(R.id.secondLayout);
                CustomBoldTextView balance = (CustomBoldTextView) button.findViewById(R.id.balance);
                CustomBoldTextView text = (CustomBoldTextView) button.findViewById(R.id.text);

                if (user != null && user.getBalance() != null) {
                    // The balance string is parsed only to decide whether the secondary text
                    // shows; a non-numeric balance makes Float.valueOf throw
                    // NumberFormatException.
                    Float floatValue = Float.valueOf(user.getBalance());
                    if (floatValue > 0) {
                        text.setVisibility(View.VISIBLE);
                    } else {
                        text.setVisibility(View.GONE);
                    }

                    balance.setText(DateHelper.getBalanceFormatted(user.getBalance()));
                    text.setText(String.format("%s%s", DateHelper.getBalanceFormattedInt(user.getBalance()), getString(R.string.coin)));

                    // Each call swaps which of the two layouts is visible, so repeated updates
                    // alternate between them.
                    if (firstLayout.getVisibility() == View.INVISIBLE) {
                        firstLayout.setVisibility(View.VISIBLE);
                        secondLayout.setVisibility(View.INVISIBLE);
                    } else {
                        firstLayout.setVisibility(View.INVISIBLE);
                        secondLayout.setVisibility(View.VISIBLE);
                    }

                    if (mActivity != null) {
                        mActivity.refreshMenuBalance();
                    }
                } else {
                    // With no user or no balance, the first layout shows and the text is cleared.
                    firstLayout.setVisibility(View.VISIBLE);
                    text.setText("");
                    secondLayout.setVisibility(View.INVISIBLE);
                }

                // This replaces the listener set in onCreateOptionsMenu with a
                // HomeMenuActionListener.
                menuBalance.getActionView().setOnClickListener(new HomeMenuActionListener(this, menuBalance));

                if (showAnimation) {
                    YoYo.with(Techniques.Pulse)
                            .duration(800)
                            .playOn(button);
                }
            }
        }
    }

    /**
     * Advances one page with smooth scrolling and jumps back to the first page without animation
     * after the last; for example, with 3 items page 2 goes to 0. Nothing moves while
     * slideShowPaused is set or the list is null or empty.
     */
    public void updateSlideShow() {
        if (!slideShowPaused && mSlideItems != null
                && mSlideItems.size() > 0) {

            if (slideShow.getCurrentItem() == (mSlideItems.size() - 1)) {
                slideShow.setCurrentItem(0);
            } else {
                slideShow.setCurrentItem(slideShow.getCurrentItem() + 1, true);
            }
        }
    }


}
