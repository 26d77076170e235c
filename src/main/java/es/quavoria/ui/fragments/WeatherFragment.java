/*
 * Shows weather forecasts as swipeable pages with a circle indicator. onCreateView creates an
 * empty forecast list and starts WeatherLoadTask. parseWeatherData attaches SAX listener objects,
 * each given this fragment, for the current-condition element and for every forecast element.
 * fillWeatherData builds the pager from mForecasts, or shows an error and goes back when there are
 * none. The sliding menu's above-touch mode is 2 while this screen is resumed and 0 once it is
 * paused.
 */
package es.quavoria.ui.fragments;

import android.os.AsyncTask;
import android.os.Bundle;
import android.sax.Element;
import android.sax.RootElement;
import android.support.v4.view.ViewPager;
import android.util.Xml;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.Toast;

import com.viewpagerindicator.CirclePageIndicator;
import com.viewpagerindicator.PageIndicator;

import es.quavoria.BaseFragment;
import es.quavoria.BaseSlidingFragmentActivity;
import es.quavoria.R;
import es.quavoria.adapters.WeatherGridAdapter;
import es.quavoria.adapters.WeatherPagerAdapter;
import es.quavoria.data.model.WeatherForecast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class WeatherFragment extends BaseFragment {

	ViewPager viewPager;
	PageIndicator pageIndicator;
	WeatherPagerAdapter pagerAdapter;

	public WeatherGridAdapter mAdapter;
	public List<WeatherForecast> mForecasts;
	public GridView gridView;
	public View root;

	WeatherForecast currentForecast = null;
	WeatherForecast firstForecast = null;
	SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");

	public void fillWeatherData() {
		if (mForecasts != null && mForecasts.size() > 0) {
			// Index 0 is replaced by firstForecast, so the first page shows that object instead of
			// the list's original first entry.
			mForecasts.set(0, firstForecast);
			pagerAdapter = new WeatherPagerAdapter(getActivity()
					.getSupportFragmentManager(), mForecasts);

			// Each call creates a new pager adapter on the activity's fragment manager.
			viewPager.setAdapter(pagerAdapter);
			// The pager must have its adapter before the indicator binds, since the indicator
			// reads its pages from that adapter.
			pageIndicator.setViewPager(viewPager);
		} else {
			// Both a null and an empty list take this path: a short weather_error_msg toast, then
			// the activity goes back.
			Toast.makeText(getActivity(), R.string.weather_error_msg,
					Toast.LENGTH_SHORT).show();
			getActivity().onBackPressed();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		root = inflater.inflate(R.layout.weather_pager_layout, container, false);
		// A new empty list is made each time the view is created; parseWeatherData returns this
		// same list.
		mForecasts = new ArrayList<WeatherForecast>();

		viewPager = (ViewPager) root.findViewById(R.id.slide);
		pageIndicator = (CirclePageIndicator) root
				.findViewById(R.id.slideIndicator);

		// Runs on the thread pool so it doesn't wait behind other AsyncTasks on the default serial
		// executor.
		new WeatherLoadTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

		return root;
	}

	// fix sliding menu touchmode above
	@Override
	public void onPause() {
		((BaseSlidingFragmentActivity) getActivity()).getSlidingMenu()
				.setTouchModeAbove(0);
		super.onPause();
	}

	@Override
	public void onResume() {
		((BaseSlidingFragmentActivity) getActivity()).getSlidingMenu()
				.setTouchModeAbove(2);
		// onPause sets the mode back to 0, so 2 applies only while this screen is in front.
		super.onResume();
	}

	@Override
	public void onStart() {
		setActionBarTitle(getString(R.string.elTiempo));
		super.onStart();
	}

	/**
	 * Builds an android.sax element tree rooted at weather-info. Each listener gets this fragment
	 * and is called as matching elements open, close or finish their text.
	 */
	public List<WeatherForecast> parseWeatherData(final String source) {
		RootElement root = new RootElement("weather-info");
		// Only forecast elements at the path weather-info/forecasts/forecast reach the forecast
		// listeners; same-named elements elsewhere are ignored.
		Element forecast = root.getChild("forecasts").getChild("forecast");

		// current-condition is a direct child of the root and has its own listeners for the same
		// child names as a forecast.
		Element curCond = root.getChild("current-condition");
		curCond.setStartElementListener(new WeatherCurrentStartListener(this));
		curCond.setEndElementListener(new WeatherCurrentEndListener(this));

		curCond.getChild("date").setEndTextElementListener(
				new WeatherCurrentDateListener(this));

		curCond.getChild("temperature").setEndTextElementListener(
				new WeatherCurrentTemperatureListener(this));

		curCond.getChild("icon").setEndTextElementListener(
				new WeatherCurrentIconListener(this));

		curCond.getChild("humidity").setEndTextElementListener(
				new WeatherCurrentHumidityListener(this));

		curCond.getChild("wind-condition").setEndTextElementListener(
				new WeatherCurrentWindListener(this));

		curCond.getChild("maxTemperature").setEndTextElementListener(
				new WeatherCurrentMaxTempListener(this));

		curCond.getChild("minTemperature").setEndTextElementListener(
				new WeatherCurrentMinTempListener(this));

		curCond.getChild("description").setEndTextElementListener(
				new WeatherCurrentDescriptionListener(this));

		// For each forecast element, the start listener fires before its children's text listeners
		// and the end listener after them.
		forecast.setStartElementListener(new WeatherForecastStartListener(this));
		forecast.setEndElementListener(new WeatherForecastEndListener(this));

		forecast.getChild("date").setEndTextElementListener(
				new WeatherForecastDateListener(this));

		forecast.getChild("temperature").setEndTextElementListener(
				new WeatherForecastTemperatureListener(this));

		forecast.getChild("icon").setEndTextElementListener(
				new WeatherForecastIconListener(this));

		forecast.getChild("humidity").setEndTextElementListener(
				new WeatherForecastHumidityListener(this));

		forecast.getChild("wind-condition").setEndTextElementListener(
				new WeatherForecastWindListener(this));

		forecast.getChild("maxTemperature").setEndTextElementListener(
				new WeatherForecastMaxTempListener(this));

		forecast.getChild("minTemperature").setEndTextElementListener(
				new WeatherForecastMinTempListener(this));

		forecast.getChild("description").setEndTextElementListener(
				new WeatherForecastDescriptionListener(this));

		try {
			// Parsing is synchronous, so every listener has run by the time this call returns.
			Xml.parse(source, root.getContentHandler());
		} catch (Exception e) {
			// Any parse failure is rethrown unchecked. The caller gets no return value, but
			// mForecasts keeps any entries added before the failure.
			throw new RuntimeException(e);
		}

		// Returns the field itself, so the caller and this fragment share one list.
		return mForecasts;
	}

}
