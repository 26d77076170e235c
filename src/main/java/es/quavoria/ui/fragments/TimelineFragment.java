/*
 * Shows a Twitter timeline in a list that loads further pages as the user reaches the bottom. It
 * takes the Twitter client from MainActivity's static field and starts with page 1 of 50 statuses.
 * For each page it runs TimelineTask on the thread pool, handing the task this fragment and its
 * paging, statuses and adapter fields. Without a client it shows a toast and goes back.
 */
package es.quavoria.ui.fragments;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.Toast;

import es.quavoria.BaseGridFragment;
import es.quavoria.R;
import es.quavoria.helpers.TwitterLinkListener;
import es.quavoria.ui.MainActivity;

import twitter4j.Paging;
import twitter4j.ResponseList;
import twitter4j.Status;
import twitter4j.Twitter;

public final class TimelineFragment extends BaseGridFragment implements
		AbsListView.OnScrollListener, TwitterLinkListener {

	View rootView;
	Twitter twitter;
	ResponseList<Status> statuses;
	TimelineFragment$TimeLineAdapter adapter;
	ListView listView;
	Paging paging;

	// end position of the visible items when the next page was last requested
	private int lastLoadedEnd;
	private final String TAG = "TimeLineFragment";

	public static TimelineFragment newInstance() {
		TimelineFragment timelineFragment = new TimelineFragment();
		return timelineFragment;
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		// Removes items already in the menu before the superclass adds its own.
		menu.clear();
		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		rootView = inflater.inflate(R.layout.timeline_fragment, container,
				false);

		MainActivity main = (MainActivity) getActivity();
		twitter = MainActivity.twitter;

		listView = (ListView) rootView.findViewById(R.id.timeline);
		listView.setOnScrollListener(this);

		adapter = new TimelineFragment$TimeLineAdapter(this, getActivity());

		paging = new Paging(1, 50);

		if (twitter != null) {
			new TimelineTask(this)
			.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		} else {
			Toast.makeText(getActivity(),
					"No se ha logeado correctamente en twitter",
					Toast.LENGTH_SHORT).show();
			getActivity().onBackPressed();
		}
		return rootView;
	}

	@Override
	public void onScroll(AbsListView view, int first, int visible, int total) {
		// The id check limits paging to the timeline list.
		if (view.getId() == R.id.timeline) {
			int loaded = first + visible;
			// Loads the next page only when the last visible row is the last loaded one and that
			// end position differs from the last request. For example, first 40 + visible 10 = 50
			// = total starts page 2 once; later scroll events at 50 do nothing until total grows.
			if (loaded == total && lastLoadedEnd != loaded) {
				paging = new Paging(paging.getPage() + 1, 50);
				new TimelineTask(TimelineFragment.this)
				.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
				// Recording the end position stops repeated onScroll calls at the same position
				// from starting duplicate loads.
				lastLoadedEnd = loaded;
			}
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	@Override
	public void onStart() {
		setActionBarTitle(getString(R.string.timeline_title));
		super.onStart();
	}

	@Override
	public void manageLink(Object link) {
	}

}
