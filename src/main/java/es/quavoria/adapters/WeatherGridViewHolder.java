/*
 * Holds the views of one weather row: icon, day name, description, the max, min and current
 * temperatures, wind, humidity and an end date. It also keeps the adapter passed at construction,
 * and the view fields are filled after inflation.
 */
package es.quavoria.adapters;

import android.widget.ImageView;

import es.quavoria.ui.widgets.CustomBoldTextView;
import es.quavoria.ui.widgets.CustomTextView;

class WeatherGridViewHolder {

    final WeatherGridAdapter adapter;
    public ImageView icon;
    public CustomBoldTextView dayName;
    public CustomTextView description;
    public CustomTextView maxTemperature;
    public CustomTextView minTemperature;
    public CustomBoldTextView currentTemperature;
    public CustomTextView wind;
    public CustomBoldTextView humidity;
    public CustomBoldTextView dateTo;

    WeatherGridViewHolder(WeatherGridAdapter adapter) {
        this.adapter = adapter;
    }
}
