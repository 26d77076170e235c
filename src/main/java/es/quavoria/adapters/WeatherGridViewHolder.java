package es.quavoria.adapters;

import android.widget.ImageView;

import es.quavoria.ui.widgets.CustomBoldTextView;
import es.quavoria.ui.widgets.CustomTextView;

class WeatherGridViewHolder {

    final WeatherGridAdapter adapter;
    public ImageView icon;
    public CustomTextView dayName;
    public CustomTextView description;
    public CustomBoldTextView maxTemperature;
    public CustomBoldTextView minTemperature;
    public CustomBoldTextView currentTemperature;
    public CustomTextView wind;

    WeatherGridViewHolder(WeatherGridAdapter adapter) {
        this.adapter = adapter;
    }
}
