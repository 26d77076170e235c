/*
 * Shows the items of an RSS feed as a grid, with the URL, name and image passed in intent extras;
 * with no extras the activity finishes at once. NewsGridActivity$GetRssListTask fills mList and
 * calls refreshGridData, which wraps a NewsGridAdapter in a pulse-animation adapter or shows a
 * no-data text. The name is also used as the action bar title and for screen registration in
 * onStart.
 */
package es.quavoria.ui;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.GridView;

import com.google.android.gms.maps.model.LatLng;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;

import es.quavoria.R;
import es.quavoria.SecondLevelFragmentActivity;
import es.quavoria.adapters.NewsGridAdapter;
import es.quavoria.helpers.ApplicationHelper;
import es.quavoria.helpers.IntentHelper;
import es.quavoria.helpers.PulseAnimationAdapter;
import es.quavoria.ui.widgets.CustomBoldTextView;

import java.util.List;

import org.mcsoxford.rss.RSSItem;

public class NewsGridActivity extends SecondLevelFragmentActivity {

    private static String TAG = NewsGridActivity.class.getSimpleName();

    // XML Views
    public GridView gridView;

    // List
    public PulseAnimationAdapter mAdapter;

    /**
     * Read from the extras "rss_url_param", "rss_name_param" and "rss_image_param"; any may be
     * null if its key is absent.
     */
    public String mUrl;
    public String mName;
    public String mImage;

    /**
     * Written by NewsGridActivity$GetRssListTask and read by refreshGridData.
     */
    public List<RSSItem> mList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.grid_fragment);

        gridView = (GridView) findViewById(R.id.gridView);
        gridView.setNumColumns(getResources().getInteger(
                R.integer.detail_promotion_grid_columns));

        if (getIntent().getExtras() != null) {
            Bundle b = getIntent().getExtras();
            mUrl = b.getString("rss_url_param");
            mName = b.getString("rss_name_param");
            mImage = b.getString("rss_image_param");

            // A list already present is shown directly; otherwise the feed is loaded in the
            // background.
            if (mList != null && !mList.isEmpty()) {
                refreshGridData();
            } else {
                new NewsGridActivity$GetRssListTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        } else {
            finish();
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Clearing the menu and returning true leaves the menu empty.
        menu.clear();
        return true;
    }

    /**
     * Handle the options menu actions
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean retVal = true;
        int action = item.getItemId();
        if (action == R.id.action_share) {
            // Shares a fixed news title through IntentHelper.
            IntentHelper.shareMessage(getApplicationContext(), mApplication, getString(R.string.share_news_title));
        } else if (action == R.id.action_goto) {
            LatLng point1 = new LatLng(4, 3.213);
            LatLng point2 = new LatLng(3.234, -3.213);
            IntentHelper.openGoToIntent(getApplicationContext(), point1, point2);
        } else {

            retVal = super.onOptionsItemSelected(item);
        }
        return retVal;
    }

    /**
     * Register the opened fragment
     */
    @Override
    public void onStart() {
        // Registers the news list screen with the feed name before calling super.onStart.
        ApplicationHelper.registerDetailFragment(mApplication, "LISTADO_DE_NOTICIAS",mName);
        super.onStart();
    }

    public void createAnimatedAdapter(BaseAdapter adapter, GridView gridView) {

        // With pauseOnScroll false and pauseOnFling true, image loading pauses only while the grid
        // is flung.
        gridView.setOnScrollListener(new PauseOnScrollListener(ImageLoader
                .getInstance(), false, true));

        mAdapter = new PulseAnimationAdapter(adapter);
        mAdapter.setAbsListView(gridView);
        // Items start their pulse animation after a 50 ms initial delay.
        mAdapter.getViewAnimator().setInitialDelayMillis(50);

        gridView.setAdapter(mAdapter);
    }

    /**
     * Method for refresh grid adapter
     */
    public void refreshGridData() {

        // Refresh Grid Adapter
        if (mList != null && !mList.isEmpty()) {
            // This local adapter hides the mAdapter field; createAnimatedAdapter then sets the
            // field to the pulse wrapper around it.
            NewsGridAdapter mAdapter = new NewsGridAdapter(this, mList, mImage, mApplication.getKeyCityCode());

            createAnimatedAdapter(mAdapter, gridView);
        } else {
            // Shown when the list is null or empty, for example after a failed load.
            CustomBoldTextView noDataText = (CustomBoldTextView) findViewById(R.id.noDataText);
            noDataText.setVisibility(View.VISIBLE);
        }

        // Refresh Title
        if(mName!=null) {
            setActionBarTitle(mName);
        }
    }
}
