/*
 * Fills a grid with daily weather forecasts, showing minimum and maximum temperature, upper-cased
 * day name, formatted date, optional description, and an icon loaded from the base URL. getView
 * inflates the row and its holder only when no recycled view is given; otherwise it reuses the
 * holder stored in the view's tag. Every visible field is rebound on each call, so recycled rows
 * carry no stale data. Humidity is always hidden here.
 */
package es.quavoria.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import es.quavoria.R;
import es.quavoria.data.model.WeatherForecast;
import es.quavoria.helpers.DateHelper;
import es.quavoria.helpers.ImageHelper;
import es.quavoria.ui.widgets.CustomBoldTextView;
import es.quavoria.ui.widgets.CustomTextView;

import java.util.List;

public class WeatherGridAdapter extends BaseAdapter {

    private List<WeatherForecast> forecasts;
    private Context context;
    private String imageBaseUrl;

    /**
     * The forecast list is stored as given, so count and items follow its current contents.
     */
    public WeatherGridAdapter (Context context, List<WeatherForecast> forecasts, String imageBaseUrl) {
        this.context = context;
        this.forecasts = forecasts;
        this.imageBaseUrl = imageBaseUrl;
    }

    @Override
    public int getCount() {
        return forecasts.size();
    }

    @Override
    public Object getItem(int position) {
        return forecasts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        WeatherGridViewHolder viewHolder;

        View itemView = convertView;

        if (itemView == null) {

            LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            itemView = inflater.inflate(R.layout.weather_grid_layout, parent, false);

            // The holder is tagged onto the new row here, and recycled rows are cast back to it.
            viewHolder = new WeatherGridViewHolder(this);

            viewHolder.minTemperature =  (CustomTextView) itemView.findViewById(R.id.minTemp);
            viewHolder.maxTemperature = (CustomTextView) itemView.findViewById(R.id.maxTemp);
            viewHolder.humidity = (CustomBoldTextView) itemView.findViewById(R.id.humidity);
            viewHolder.dayName = (CustomBoldTextView) itemView.findViewById(R.id.dateLit);
            viewHolder.dateTo = (CustomBoldTextView) itemView.findViewById(R.id.dateTo);
            viewHolder.description = (CustomTextView) itemView.findViewById(R.id.description);
            viewHolder.icon = (ImageView) itemView.findViewById(R.id.image);

            itemView.setTag(viewHolder);
        } else {

            viewHolder = (WeatherGridViewHolder) itemView.getTag();
        }

        final WeatherForecast forecast = forecasts.get(position);

        // Temperatures are appended with the º sign, so a minimum of 12 reads "12º".
        viewHolder.minTemperature.setText(String.valueOf(forecast.getMinTemp()) + "\u00ba");
        viewHolder.maxTemperature.setText(String.valueOf(forecast.getMaxTemp()) + "\u00ba");
        // Hidden on every bind, so rows built from this layout never show humidity.
        viewHolder.humidity.setVisibility(View.GONE);

        forecast.getFecha();
        DateHelper.getLocalizeDay(forecast.getFecha()).toUpperCase();

        // The localized day name is upper-cased, while the date below uses the "dd MMMM yyyy"
        // pattern through DateHelper.
        viewHolder.dayName.setText(DateHelper.getLocalizeDay(forecast.getFecha()).toUpperCase());
        viewHolder.dateTo.setText(DateHelper.getDateString("dd MMMM yyyy", forecast.getFecha()));
        // Visibility is set in both branches, because a recycled row may have hidden the
        // description for an earlier forecast.
        if (forecast.getDescription() != null) {
            viewHolder.description.setVisibility(View.VISIBLE);
            viewHolder.description.setText(forecast.getDescription());
        } else {
            viewHolder.description.setVisibility(View.GONE);
        }
        // Icon names are resolved against the base URL given to the constructor.
        ImageHelper.loadImageUrl(this.context, this.imageBaseUrl, forecast.getIcon(), viewHolder.icon);

        return itemView;
    }
}
