/*
 * Fills a grid with taxi stops, showing each stop's image, plus the name and address from its
 * first translation. Rows and their holders are reused through the view tag, and every field is
 * rebound on each call to getView. A distance badge appears only when a location provider is
 * enabled and the stop has both coordinates; otherwise it is hidden. Tapping a row hands the stop
 * to TaxiStopClickListener along with this adapter. checkLocationEnabled queries the system
 * LocationManager on each call.
 */
package es.quavoria.adapters;

import android.content.Context;
import android.location.LocationManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import es.quavoria.R;
import es.quavoria.data.model.TaxiStop;
import es.quavoria.helpers.ImageHelper;
import es.quavoria.helpers.LocationHelper;
import es.quavoria.ui.widgets.CustomBoldTextView;
import es.quavoria.ui.widgets.CustomButton;
import es.quavoria.ui.widgets.CustomTextView;

import java.util.List;

/**
 * Adapta elementos de paradas de taxi
 **/
public class TaxiStopsGridAdapter extends BaseAdapter {

    private List<TaxiStop> stops;
    Context context;
    private String imageBaseUrl;

    public TaxiStopsGridAdapter(Context context, List<TaxiStop> stops, String imageBaseUrl) {
        this.context = context;
        this.stops = stops;
        this.imageBaseUrl = imageBaseUrl;
    }

    @Override
    public int getCount() {
        return stops.size();
    }

    @Override
    public Object getItem(int position) {
        return stops.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TaxiStopsGridViewHolder viewHolder;
        View itemView = convertView;
        // A holder is created and tagged only for freshly inflated rows, and recycled rows reuse
        // the tagged holder.
        if (itemView == null) {
            LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            itemView = inflater.inflate(R.layout.taxi_stop_item_layout, parent, false);
            viewHolder = new TaxiStopsGridViewHolder(this);
            viewHolder.title = (CustomBoldTextView) itemView.findViewById(R.id.name);
            viewHolder.description = (CustomTextView) itemView.findViewById(R.id.phone);
            viewHolder.distanceButton = (CustomButton) itemView.findViewById(R.id.dist);
            viewHolder.image = (ImageView) itemView.findViewById(R.id.icon);
            itemView.setTag(viewHolder);
        } else {
            viewHolder = (TaxiStopsGridViewHolder) itemView.getTag();
        }

        TaxiStop stop = stops.get(position);

        ImageHelper.loadImageUrl(this.context, this.imageBaseUrl, stop.getImage(), viewHolder.image);
        viewHolder.title.setText(stop.getI18nTranslations().get(0).getName());
        // The address is read from the same first translation as the name, so each stop needs at
        // least one translation.
        viewHolder.description.setText(stop.getI18nTranslations().get(0).getAddress());

        // Distance
        if (checkLocationEnabled(this.context) && stop.getLocation_latitude() != null && stop.getLocation_longitude() != null) {

            // Reached only when a location provider is enabled and both coordinates are non-null.
            // The helper turns them into a ready-made distance string.
            String dist = LocationHelper.getDistanceFromMeInKm(stop.getLocation_latitude(), stop.getLocation_longitude());
            viewHolder.distanceButton.setText(String.valueOf(dist));
            viewHolder.distanceButton.setVisibility(View.VISIBLE);

        } else {
            // Explicitly hidden so a recycled row does not keep the previous stop's distance.
            viewHolder.distanceButton.setVisibility(View.GONE);
        }

        // The click target is the whole row, rebuilt on each bind so it always refers to the stop
        // now shown.
        itemView.setOnClickListener(new TaxiStopClickListener(this, stop));

        return itemView;
    }

    /**
     * Returns true when the GPS provider or the network provider is enabled. This is checked once
     * per bound row.
     */
    public boolean checkLocationEnabled(Context context) {
        boolean gps_enabled = false;
        boolean network_enabled = false;

        LocationManager lm = null;
        if (lm == null) {
            lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        }

        try {
            // An exception from either provider query leaves that provider counted as disabled, so
            // the other one can still decide the result.
            gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ex) {
        }

        try {
            network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception ex) {
        }

        return gps_enabled || network_enabled;
    }
}
