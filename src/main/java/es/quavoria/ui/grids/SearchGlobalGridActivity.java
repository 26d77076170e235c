/*
 * Runs a global search for the query passed as the "search" extra and shows the results in an
 * animated grid. onCreate finishes the activity when there are no extras; otherwise it starts
 * GetSearchTask. That task fetches results around the last known position off the UI thread,
 * stores them in searchResult and hands them to createAnimatedAdapter. The loading dialog is shown
 * before the fetch and removed after it, whether or not results came back.
 */
package es.quavoria.ui.grids;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.widget.BaseAdapter;
import android.widget.GridView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;

import es.quavoria.R;
import es.quavoria.SecondLevelFragmentActivity;
import es.quavoria.adapters.SearchResultGridAdapter;
import es.quavoria.data.model.SearchResult;
import es.quavoria.helpers.ApplicationHelper;
import es.quavoria.helpers.DataHelper;
import es.quavoria.helpers.DialogHelper;
import es.quavoria.helpers.LocationHelper;
import es.quavoria.helpers.PulseAnimationAdapter;

public class SearchGlobalGridActivity extends SecondLevelFragmentActivity {
	public GridView gridView;
	private static String TAG = "SearchGlobalGridActivity";
	public PulseAnimationAdapter mAdapter;
	public String mQuery;

	SearchResult searchResult = null;

	/**
	 * Wraps adapter in a pulse animation with a 50 ms initial delay, and image loading pauses only
	 * during flings.
	 */
	public void createAnimatedAdapter(BaseAdapter adapter, GridView gridView) {
		PauseOnScrollListener listener = new PauseOnScrollListener(
				ImageLoader.getInstance(), false, true);
		gridView.setOnScrollListener(listener);

		mAdapter = new PulseAnimationAdapter(adapter);
		mAdapter.setAbsListView(gridView);
		mAdapter.getViewAnimator().setInitialDelayMillis(50);
		gridView.setAdapter(mAdapter);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.grid_fragment);
		gridView = (GridView) findViewById(R.id.gridView);
		int gridColumns = getResources().getInteger(
				R.integer.detail_promotion_grid_columns);
		gridView.setNumColumns(gridColumns);

		// Without extras there is no query, so the activity closes instead of searching.
		if (getIntent().getExtras() != null) {
			mQuery = getIntent().getExtras().getString("search");

			// Loading data task
			GetSearchTask mGetSearchTask = new GetSearchTask();
			mGetSearchTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		} else {
			finish();
		}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Clear menu for this fragment
		menu.clear();
		return true;
	}

	@Override
	protected void onResume() {
		setActionBarSubTitle(getString(R.string.search_title), mQuery);
		super.onResume();
	}

	@Override
	public void onStart() {
		ApplicationHelper.registerLoadFragment(mApplication,
				"LISTADO_DE_BUSQUEDA_GLOBAL");
		super.onStart();
	}

	/*
	 * ********************************
	 * ASYNC TASK FOR LOADING SEARCH RESULTS
	 * ********************************
	 */
	public class GetSearchTask extends AsyncTask<Void, Void, Void> {
		@Override
		protected void onPreExecute() {
			// Start the loading dialog
			DialogHelper.showLoadingDialog(getSupportFragmentManager(),
					getString(R.string.search_result_loading));
		}

		@Override
		protected Void doInBackground(Void... params) {
			// Latitude, longitude and the 5000 are all sent as strings, and the last known
			// position is read once for each coordinate.
			searchResult = DataHelper
					.getGlobalSearchResult(getApplicationContext(), mQuery, String.valueOf(LocationHelper.getLastLatLng().latitude),
							String.valueOf(LocationHelper.getLastLatLng()
									.longitude), String.valueOf(5000));
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			// A null result leaves the grid without an adapter; the dialog is removed either way.
			if (searchResult != null) {
				SearchResultGridAdapter adapter = new SearchResultGridAdapter(
						SearchGlobalGridActivity.this, searchResult, mApplication.getKeyCityCode());
				createAnimatedAdapter(adapter, gridView);
			}
			DialogHelper.removeLoadingDialog(getSupportFragmentManager());
		}
	}
}
