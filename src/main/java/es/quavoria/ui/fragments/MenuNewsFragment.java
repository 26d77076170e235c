/*
 * Shows the culture and leisure news list above a grid of culture link buttons. onCreateView
 * inflates the layout and wires the refresh button to NewsRefreshClickListener. Every onResume
 * starts a new CultureNewsLoader on the thread pool, and onStart registers the screen load with
 * ApplicationHelper. newsItems must be set before refreshNews runs, and addCultureLinks needs the
 * staticSections container from onCreateView.
 */
package es.quavoria.ui.fragments;

import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;

import es.quavoria.BaseFragment;
import es.quavoria.R;
import es.quavoria.adapters.NewsListAdapter;
import es.quavoria.adapters.comparator.NewsDateComparator;
import es.quavoria.data.model.AcFeedItem;
import es.quavoria.data.model.CultureLink;
import es.quavoria.data.model.RssHeader;
import es.quavoria.helpers.ApplicationHelper;
import es.quavoria.ui.widgets.CultureButton;

import java.util.Collections;
import java.util.List;

public class MenuNewsFragment extends BaseFragment {

	View view;
	ListView listView;
	NewsListAdapter adapter;
	LinearLayout staticSections;

	ImageButton refreshButton;

	List<AcFeedItem> newsItems;
	List<RssHeader> headers;
	List<CultureLink> cultureLinks;
	/**
	 * Declared with a starting value of false but not read in this class.
	 */
	boolean loading = false;

	public static final String EVENT_TYPE = "EVENTO";
	public static final String PARTY_TYPE = "FIESTA";
	public static final String PLACES_TYPE = "PUNINT";
	public static final String ROUTE_TYPE = "RUTAS";
	public static final String WEATHER_TYPE = "TIEMPO";
    public static final String PHONE_TYPE = "TELEF";


	/**
	 * Lays out the links in rows of four CultureButtons; for example, 10 links give 3 rows and a
	 * last row of 2. An empty list adds no rows.
	 */
	public void addCultureLinks(List<CultureLink> links) {

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int offset = (int) getResources().getDimension(R.dimen.slidingmenu_offset);
        int buttonWidth = (metrics.widthPixels-offset)/4;
		int numberPerRow = 4;
		// The cast to double keeps the remainder: 10 / 4 in integer math gives 2 and would drop
		// the last two links.
		int rows = (int) Math.ceil((double) links.size() / numberPerRow);
        for (int i = 0; i < rows; i++) {
			LinearLayout row = new LinearLayout(getActivity());
			row.setOrientation(LinearLayout.HORIZONTAL);
			row.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
			// A weight sum of 4 with a weight of 1 per button keeps each button a quarter wide,
			// even in a short last row.
			row.setWeightSum(4);
			for (int j = 0; j < numberPerRow; j++) {
				int pos = (i * numberPerRow) + j;
				// Ends the last row early when the links run out.
				if (pos >= links.size())
					break;
				CultureLink link = links.get(pos);
                // Each button receives its link and the current city code from mApplication.
                CultureButton button = new CultureButton(getActivity(),link,mApplication.getKeyCityCode());
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
				params.weight = 1;
                params.gravity = (Gravity.CENTER_HORIZONTAL);
				button.setLayoutParams(params);
				button.setOnClickListener(new CultureLinkClickListener(this, link));
				row.addView(button, params);
			}
			staticSections.addView(row);
		}

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.menu_layout2, container, false);
		listView = (ListView) view.findViewById(R.id.listView);
		staticSections = (LinearLayout) view
				.findViewById(R.id.staticSections);

		refreshButton = (ImageButton) view.findViewById(R.id.refreshButton);
		refreshButton.setOnClickListener(new NewsRefreshClickListener(this));
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Using THREAD_POOL_EXECUTOR lets this load run alongside other AsyncTasks instead of
		// waiting in the serial default queue.
		new CultureNewsLoader(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

	@Override
	public void onStart() {
		// The load is registered before the base class onStart runs.
		ApplicationHelper.registerLoadFragment(mApplication,"LISTADO_DE_CULTURA_OCIO");
		super.onStart();
	}

	public void refreshNews() {
		// Sorts the shared list in place and then reverses it, so items appear in the opposite of
		// NewsDateComparator's order. A null list throws NullPointerException.
		Collections.sort(newsItems, new NewsDateComparator());
		Collections.reverse(newsItems);
		// A fresh adapter is built on every refresh instead of notifying the old one.
		adapter = new NewsListAdapter(getActivity(), newsItems,
				mApplication.getKeyCityCode());
		listView.setAdapter(adapter);
	}
}
