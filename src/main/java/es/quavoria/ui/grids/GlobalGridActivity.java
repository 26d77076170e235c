/*
 * Shows nearby city items of one kind in an animated grid, the kind coming from the
 * "type_data_param" extra. onCreate picks one of the GlobalGridActivity$Get…Task classes by that
 * value and runs it. The task loads the list off the main thread, writes its JSON into mBaseList,
 * and then calls createAnimatedAdapter with gridView on the main thread. The map action later
 * stores that JSON through PreferencesHelper and opens GlobalMapActivity with the same type and
 * category name. For this to work, gridView must be found before any task starts, and mBaseList
 * stays null until the task has loaded.
 */
package es.quavoria.ui.grids;

import android.content.Intent;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;

import es.quavoria.R;
import es.quavoria.SecondLevelFragmentActivity;
import es.quavoria.helpers.PreferencesHelper;
import es.quavoria.helpers.PulseAnimationAdapter;
import es.quavoria.ui.GlobalMapActivity;

public class GlobalGridActivity extends SecondLevelFragmentActivity {

    private static String TAG = "GlobalGridActivity";

    /**
     * Set from the extras in onCreate and matched case-insensitively. The menu callbacks call
     * equalsIgnoreCase on it, so they rely on onCreate having set it.
     */
    public String mType = null;
    /**
     * JSON of the whole loaded list, written by a task's doInBackground on a worker thread. It
     * stays null until that task has run, and it is what the map action passes on.
     */
    public String mBaseList = null;
    public GridView gridView;
    public PulseAnimationAdapter mAdapter;

    /**
     * Used as the action bar title in onResume, forwarded to the map screen and, for pois, passed
     * to PoiGridAdapter.
     */
    public String mCategoryName;

    /**
     * Called from each task's onPostExecute, so it runs on the main thread. It wraps the given
     * adapter in a PulseAnimationAdapter, keeps the wrapper in mAdapter and installs it on the
     * grid, replacing whatever adapter the grid had.
     */
    public void createAnimatedAdapter(BaseAdapter adapter, GridView gridView) {


        // ImageLoader keeps loading while the grid scrolls normally and pauses only during a fling
        // (pauseOnScroll false, pauseOnFling true).
        gridView.setOnScrollListener(new PauseOnScrollListener(ImageLoader.getInstance(), false, true));


        mAdapter = new PulseAnimationAdapter(adapter);

        // The wrapper is tied to the grid before its view animator is read and before the grid
        // gets it as adapter.
        mAdapter.setAbsListView(gridView);


        // Items start animating 50 ms after they are first shown.
        mAdapter.getViewAnimator().setInitialDelayMillis(50);


        gridView.setAdapter(mAdapter);


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.grid_fragment);

        gridView = (GridView) findViewById(R.id.gridView);
        // The column count comes from an integer resource, so it can differ by device
        // configuration.
        gridView.setNumColumns(getResources().getInteger(R.integer.detail_promotion_grid_columns));

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Replace the system "up" icon of the action bar, if it exists (the support action bar has none)
        int id = Resources.getSystem().getIdentifier("up", "id", "android");
        if (id > 0 && findViewById(id) != null) {
            ImageView up = (ImageView) findViewById(id);
            up.setImageResource(R.drawable.ic_action_up);
        }


        // Without extras there is no type to load, so the screen closes.
        if (getIntent().getExtras() != null) {
            Bundle globalParams = getIntent().getExtras();

            mType = globalParams.getString("type_data_param");
            mCategoryName = globalParams.getString("categoryName");

            // Each branch starts one task on the thread pool executor, so it runs alongside other
            // AsyncTasks instead of queuing on the default serial executor. A type that matches no
            // branch starts nothing, leaving the grid empty and mBaseList null.
            if (mType.equalsIgnoreCase("pois")) {
                GlobalGridActivity$GetPoiTask mGetPoiTask = new GlobalGridActivity$GetPoiTask(this);
                mGetPoiTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

            } else if (mType.equalsIgnoreCase("travel_works")) {
                GlobalGridActivity$GetTravelWorkTask mGetTravelWorkTask = new GlobalGridActivity$GetTravelWorkTask(this);
                mGetTravelWorkTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

            } else if (mType.equalsIgnoreCase("parking")) {
                GlobalGridActivity$GetParkingTask mGetParkingTask = new GlobalGridActivity$GetParkingTask(this);
                mGetParkingTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

            } else if (mType.equalsIgnoreCase("events")) {
                GlobalGridActivity$GetEventsTask mGetEventsTask = new GlobalGridActivity$GetEventsTask(this);
                mGetEventsTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

            } else if (mType.equalsIgnoreCase("taxis")) {
                GlobalGridActivity$GetTaxiStopTask mGetTaxiStopTask = new GlobalGridActivity$GetTaxiStopTask(this);
                mGetTaxiStopTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

            } else if (mType.equalsIgnoreCase("routes_global")) {
                GlobalGridActivity$GetRoutesTask mGetRoutesTask = new GlobalGridActivity$GetRoutesTask(this);
                mGetRoutesTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

            } else if (mType.equalsIgnoreCase("promotions")) {
                GlobalGridActivity$GetPromotionsTask mGetPromotionsTask = new GlobalGridActivity$GetPromotionsTask(this);
                mGetPromotionsTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

            } else if (mType.equalsIgnoreCase("places")) {
                GlobalGridActivity$GetPlacesTask mGetPlacesTask = new GlobalGridActivity$GetPlacesTask(this);
                mGetPlacesTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

            }

        } else {
            finish();
        }

    }




    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        if (!mType.equalsIgnoreCase("routes_global")) {
            getMenuInflater().inflate(R.menu.grids, menu);
        } else {
            menu.clear();
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.action_map) {

            // Repeats the routes check, so routes never open the map even if the item is present.
            if (!mType.equalsIgnoreCase("routes_global")) {
                Intent intent = new Intent(GlobalGridActivity.this, GlobalMapActivity.class);

                Bundle b = new Bundle();
                b.putString("type_data_param", mType);

                // The list reaches the map through PreferencesHelper rather than the Intent
                // extras. If the item is pressed before the task has finished, the stored value is
                // null.
                PreferencesHelper.setGlobalDataJson(getApplicationContext(), mBaseList);

                b.putString("categoryName", mCategoryName);
                intent.putExtras(b);
                startActivity(intent);
            }

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        // The title is set each time the screen resumes, and only when the extras gave a category
        // name.
        if (mCategoryName != null) {
            setActionBarTitle(mCategoryName);
        }

        super.onResume();
    }


}
