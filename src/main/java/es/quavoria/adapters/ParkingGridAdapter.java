/*
 * Binds parking entries to grid cells showing an image, the first translation's name and HTML
 * text, and a distance from the device in kilometres. getView reads the item, inflates
 * grid_item_layout only when no view is offered, and fills the cached ParkingGridViewHolder views.
 * The distance button appears only when checkLocationEnabled reports a GPS or network provider on
 * and the entry has both coordinates. Clicks go to a ParkingClickListener holding this adapter and
 * the item.
 */
package es.quavoria.adapters;

import android.content.Context;
import android.location.LocationManager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import es.quavoria.R;
import es.quavoria.data.model.ParkingItem;
import es.quavoria.helpers.Constants;
import es.quavoria.helpers.ImageHelper;
import es.quavoria.helpers.LocationHelper;
import es.quavoria.ui.widgets.CustomBoldTextView;
import es.quavoria.ui.widgets.CustomButton;
import es.quavoria.ui.widgets.CustomTextView;

import java.util.List;

public class ParkingGridAdapter extends BaseAdapter implements Constants {
	
	private List<ParkingItem> items;
	Context context;
	private String imageBaseUrl;

	public ParkingGridAdapter(Context context, List<ParkingItem> items, String imageBaseUrl) {
		this.context = context;
		this.items = items;
		this.imageBaseUrl = imageBaseUrl;
	}
	
	/**
	 * Returns true when either the GPS or the network provider is enabled.
	 */
	public boolean checkLocationEnabled(Context context) {
		LocationManager service = null;
		if (0 == 0) {
            service = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        }
		boolean enabledGPS = false;
		boolean enabledNetwork = false;
		
		// An exception from either provider query is swallowed and leaves that provider's flag
		// false, so it counts as disabled.
		try {
			enabledGPS = service.isProviderEnabled(LocationManager.GPS_PROVIDER);
		} catch (Exception ex) {}
		
		try {
			enabledNetwork = service.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
		} catch (Exception ex) {}


		return enabledGPS || enabledNetwork;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		final ParkingItem item = items.get(position);

		ParkingGridViewHolder holder;

		// Any non-null convertView is assumed to carry a ParkingGridViewHolder tag, since the else
		// branch casts it without a check.
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.grid_item_layout,
					parent, false);
			holder = new ParkingGridViewHolder(this);
			holder.titleView = (CustomBoldTextView) convertView
					.findViewById(R.id.title);
			holder.textView = (CustomTextView) convertView
					.findViewById(R.id.desc);
			holder.imageView = (ImageView) convertView.findViewById(R.id.image);
			holder.button = (CustomButton) convertView
					.findViewById(R.id.distance);
			convertView.setTag(holder);
		} else {
			holder = (ParkingGridViewHolder) convertView.getTag();
		}
		
		ImageHelper.loadImageUrl(context, imageBaseUrl,  item.getImage(), holder.imageView);
		// Only the first translation is used, so each item needs at least one; an empty list
		// throws IndexOutOfBoundsException from get(0).
		holder.titleView.setText(item.getI18nTranslations().get(0).getName());
		// The text view is made VISIBLE again explicitly because a recycled cell may have been
		// hidden for an item whose text was null or empty.
		if (item.getI18nTranslations().get(0).getText()!= null && !item.getI18nTranslations().get(0).getText().isEmpty()){
			holder.textView.setVisibility(View.VISIBLE);
			holder.textView.setText(Html.fromHtml(item.getI18nTranslations().get(0).getText()));
		} else
			holder.textView.setVisibility(View.GONE);
		// The location check runs on every bind; the button text is String.valueOf of the helper's
		// value, with no further formatting.
		if (checkLocationEnabled(context) && item.getLocation_latitude() != null && item.getLocation_longitude() != null) {
			holder.button.setVisibility(View.VISIBLE);
			holder.button.setText(String.valueOf(LocationHelper.getDistanceFromMeInKm(item.getLocation_latitude(), item.getLocation_longitude())));
		} else
			holder.button.setVisibility(View.GONE);

		convertView.setOnClickListener(new ParkingClickListener(this, item));

		return convertView;
	}

}
