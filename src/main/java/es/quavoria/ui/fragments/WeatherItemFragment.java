/*
 * One weather page. setData stores a forecast, and onCreateView fills the slide layout from it,
 * hiding fields that have no value. onCreateView reads the forecast without a null check, so
 * setData must be called before the view is created.
 */
package es.quavoria.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import es.quavoria.BaseFragment;
import es.quavoria.R;
import es.quavoria.data.model.WeatherForecast;
import es.quavoria.helpers.DateHelper;
import es.quavoria.ui.widgets.CustomBoldTextView;
import es.quavoria.ui.widgets.CustomTextView;

public class WeatherItemFragment extends BaseFragment {

	public View root;
	public CustomTextView weatherDesc;
	public CustomBoldTextView currentTemp;
	public CustomBoldTextView humidity;
	public CustomBoldTextView date;
	public CustomBoldTextView dateLit;
	public CustomTextView maxTemp;
	public CustomTextView minTemp;
	public ImageView icon;
	private WeatherForecast forecast;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// Inflated with no parent, so the container does not apply layout params from the XML
		// root.
		root = inflater.inflate(R.layout.weather_slide_layout, null);
		minTemp = (CustomTextView) root.findViewById(R.id.minTemp);
		maxTemp = (CustomTextView) root.findViewById(R.id.maxTemp);
		humidity = (CustomBoldTextView) root.findViewById(R.id.humidity);
		dateLit = (CustomBoldTextView) root.findViewById(R.id.dateLit);
		date = (CustomBoldTextView) root.findViewById(R.id.dateTo);
		currentTemp = (CustomBoldTextView) root
				.findViewById(R.id.currentTemperature);
		weatherDesc = (CustomTextView) root.findViewById(R.id.description);
		icon = (ImageView) root.findViewById(R.id.image);

		// The icon is taken from the last path segment of the icon URL with ".gif" removed, e.g.
		// "img/sun.gif" gives the drawable name "sun". An unknown name resolves to id 0.
		if (forecast.getIcon() != null && !forecast.getIcon().isEmpty()) {
			String url = forecast.getIcon();
			String[] array = url.split("/");
			String iconLoc = array[array.length - 1].replace(".gif", "");
			int resourceId = getResources().getIdentifier(iconLoc, "drawable",
					getActivity().getPackageName());
			icon.setImageResource(resourceId);
		}

		// A minimum of exactly 0 counts as missing and hides the minLayout row. Otherwise, e.g.
		// 12, it is shown as "12º".
		if (forecast.getMinTemp() != 0) {
			minTemp.setText(String.valueOf(forecast.getMinTemp()) + "\u00ba");
		} else {
			root.findViewById(R.id.minLayout).setVisibility(View.GONE);
		}

		// The same rule applies to the maximum and the maxLayout row.
		if (forecast.getMaxTemp() != 0) {
			maxTemp.setText(String.valueOf(forecast.getMaxTemp()) + "\u00ba");
		} else {
			root.findViewById(R.id.maxLayout).setVisibility(View.GONE);
		}

		// The current forecast is titled with today_title; every other one uses its localized day
		// name in upper case.
		if (forecast.getCurrent())
			dateLit.setText(getString(R.string.today_title));
		else
			dateLit.setText(DateHelper.getLocalizeDay(forecast.getFecha())
					.toUpperCase());

		date.setText(DateHelper.getDateString("dd MMMM yyyy",
				forecast.getFecha()));

		// description
		if (forecast.getDescription() != null) {
			// Made visible only when a description exists; otherwise the layout's own visibility
			// is kept.
			weatherDesc.setVisibility(View.VISIBLE);
			weatherDesc.setText(forecast.getDescription());
		}
		if (forecast.getHumidity() != null && !forecast.getHumidity().isEmpty()) {
			humidity.setText(forecast.getHumidity());
		} else {
			// INVISIBLE, unlike GONE for the temperatures, keeps the humidity view's space in the
			// layout.
			humidity.setVisibility(View.INVISIBLE);
		}

		// A current temperature of exactly 0 removes the view from the layout.
		if (forecast.getTemperature() != 0) {
			currentTemp.setText(forecast.getTemperature() + "\u00ba");
		} else {
			currentTemp.setVisibility(View.GONE);
		}

		return root;
	}

	/**
	 * Only stores the reference; the views are filled later in onCreateView.
	 */
	public void setData(WeatherForecast forecast) {
		this.forecast = forecast;

	}
}
