/*
 * Shows a place's detail screen. onCreate reads the "id" extra into placeId and starts
 * GetPlaceInfoTask, which fills place in the background and then calls refreshDetailInfo on the
 * main thread. refreshDetailInfo inflates the layout and builds an image slider adapter, using the
 * icon as the only image when the gallery is empty. It also builds a tab adapter from
 * createTabFragments, binds both pagers to their indicators and sets the action bar subtitle. The
 * share and go-to menu actions do nothing until place has loaded.
 */
package es.quavoria.ui.detail;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.gms.maps.model.LatLng;
import com.viewpagerindicator.CirclePageIndicator;
import com.viewpagerindicator.PageIndicator;
import com.viewpagerindicator.TabPageIndicator;

import es.quavoria.R;
import es.quavoria.SecondLevelFragmentActivity;
import es.quavoria.adapters.DetailTabsFragmentAdapter;
import es.quavoria.adapters.ImageUrlPagerAdapter;
import es.quavoria.data.model.Image;
import es.quavoria.data.model.PlaceItem;
import es.quavoria.helpers.IntentHelper;
import es.quavoria.helpers.LocationHelper;
import es.quavoria.ui.fragments.tabs.EventsTabFragment;
import es.quavoria.ui.fragments.tabs.InfoPlaceTabFragment;
import es.quavoria.ui.fragments.tabs.VideosTabFragment;

import java.util.ArrayList;
import java.util.List;

public class PlaceDetailActivity extends SecondLevelFragmentActivity {

    private static String TAG = "DetailActivity";

    PageIndicator slideIndicator;

    PageIndicator tabsIndicator;

    /**
     * Comes from the launching intent's "id" extra, stays null if that extra is absent, and is
     * passed unchanged to the loader task.
     */
    String placeId = null;

    /**
     * Set by GetPlaceInfoTask; null until loading finishes or when the lookup returned nothing,
     * which onOptionsItemSelected checks.
     */
    PlaceItem place = null;

    ViewPager slidePager;

    ViewPager tabsPager;

    ImageUrlPagerAdapter imageAdapter;

    DetailTabsFragmentAdapter tabsAdapter;

    /**
     * Builds the tabs in a fixed order: the info tab first, then an events tab and a videos tab
     * only when the place has a non-empty list of each. For example, a place with events but no
     * videos yields two tabs. Each tab's title is passed as its arguments under "name".
     */
    private List<Fragment> createTabFragments(PlaceItem place) {

        List<Fragment> fragments = new ArrayList<Fragment>();
        {
            InfoPlaceTabFragment fragment = InfoPlaceTabFragment.newInstance();
            fragment.setData(place);
            fragment.setArguments(getTitleInArgument(getString(R.string.info_tab_title)));
            fragments.add(fragment);
        }
        if (place.getEvents()!=null && !place.getEvents().isEmpty()) {
            // hay eventos
            Log.d(TAG, "Existen eventos ---- > creando la tab correspondiente");
            EventsTabFragment fragment = EventsTabFragment.newInstance();
            fragment.setData(this.place.getEvents());
            fragment.setArguments(getTitleInArgument(getString(R.string.events_tab_title)));
            fragments.add(fragment);
        } else {
            Log.d(TAG, "No existen eventos en esta empresa");
        }

        if (this.place.getPlaceVideos() != null && !this.place.getPlaceVideos().isEmpty()) {
            // hay videos
            Log.d(TAG, "Existen videos ---- > creando la tab correspondiente");
            VideosTabFragment fragment = VideosTabFragment.newInstance();
            fragment.setData(this.place.getPlaceVideos());
            fragment.setArguments(getTitleInArgument(getString(R.string.videos_tab_title)));
            fragments.add(fragment);
        } else {
            Log.d(TAG, "No existen videos en esta empresa");
        }

        return fragments;
    }

    /**
     * Wraps a tab title in a Bundle under the key "name"; the tab fragments receive it as their
     * arguments.
     */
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
        // getExtras() is null when the intent carries no extras, and a missing key leaves placeId
        // null.
        if (extras != null && extras.getString("id") != null) {
            this.placeId = extras.getString("id");
        }

        // place is null on a fresh instance, so this branch starts the loader; executeOnExecutor
        // runs it on the thread pool instead of AsyncTask's default serial executor.
        if (place == null) {
            new PlaceDetailActivity$GetPlaceInfoTask(PlaceDetailActivity.this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            refreshDetailInfo(place);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.details, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean ret = false;

        // Handle action bar item clicks here.
        int id = item.getItemId();
        // Share and go-to need place data; before it loads they are consumed by returning true,
        // with no action.
        if (place == null && (id == R.id.action_share || id == R.id.action_goto)) {
            return true;
        }
        if (id == R.id.action_share) {
            // With a share URL, shares the name from the first i18n translation plus that URL;
            // otherwise shares a text message built from share_place_title and the name.
            if (place.getShare_url() != null && !place.getShare_url().isEmpty()) {
                IntentHelper.shareImage(getApplicationContext(), mApplication, place.getI18nTranslations().get(0).getName(), place.getShare_url());
            } else {
                IntentHelper.shareMessage(getApplicationContext(), mApplication, getString(R.string.share_place_title) + " " + place.getI18nTranslations().get(0).getName());
            }
            ret = true;
        }
        else if (id == R.id.action_goto) {
            // Navigates only when both coordinate strings are non-empty. They are parsed with
            // Double.valueOf, e.g. "40.4" becomes 40.4, and the route starts from LocationHelper's
            // last known position.
            if (place.getLocation_latitude() != null && !place.getLocation_latitude().isEmpty() && place.getLocation_longitude() != null && !place.getLocation_longitude().isEmpty()) {
                IntentHelper.openGoToIntent(getApplicationContext(), LocationHelper.getLastLatLng(), new LatLng(Double.valueOf(place.getLocation_latitude()), Double.valueOf(place.getLocation_longitude())));
            }
            ret = true;
        }
        else {
            // Any other item is left to the parent activity's handling.
            ret = super.onOptionsItemSelected(item);
        }

        return ret;
    }

    public void refreshDetailInfo(PlaceItem placeToDetail) {

        // The layout is inflated here rather than in onCreate, so the views looked up below exist
        // only once a place has been loaded.
        setContentView(R.layout.detail_layout);

        slidePager = (ViewPager) findViewById(R.id.slide);
        tabsPager = (ViewPager) findViewById(R.id.tabsPager);

        // creando adaptadores de imagenes
        if (placeToDetail.getPlaceImages() != null && placeToDetail.getPlaceImages().size() > 0) {
            imageAdapter = new ImageUrlPagerAdapter(getApplicationContext(), placeToDetail.getPlaceImages(), mApplication.getKeyCityCode());
        } else {
            // With no gallery images, the icon is wrapped as a one-item image list so the slider
            // still has one page.
            List<Image> images = new ArrayList<Image>();
            Image image = new Image();
            image.setImage(placeToDetail.getIcon());
            images.add(image);
            imageAdapter = new ImageUrlPagerAdapter(getApplicationContext(), images, mApplication.getKeyCityCode());
        }

        // creando las tab del fragmento info, eventos etc
        tabsAdapter = new DetailTabsFragmentAdapter(getSupportFragmentManager(), getApplicationContext(), createTabFragments(placeToDetail));

        // Each pager gets its adapter before its indicator is bound below; ViewPagerIndicator's
        // setViewPager expects the pager to already have an adapter.
        slidePager.setAdapter(imageAdapter);
        tabsPager.setAdapter(tabsAdapter);

        slideIndicator = (CirclePageIndicator) findViewById(R.id.slideIndicator);
        tabsIndicator = (TabPageIndicator) findViewById(R.id.tabsIndicator);
        (slideIndicator).setViewPager(slidePager);
        (tabsIndicator).setViewPager(tabsPager);
        // The subtitle pairs the fixed place_detail_title string with the first translation's
        // name.
        setActionBarSubTitle(getString(R.string.place_detail_title), placeToDetail.getI18nTranslations().get(0).getName());
    }
}
