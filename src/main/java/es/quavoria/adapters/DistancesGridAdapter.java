/*
 * Shows distance items as horizontal bars whose length is set in proportion to the last item's
 * distance, which is taken as the maximum. Rows use a view holder kept in the tag. Each bind gives
 * the bar container a weighted layout and labels the row with the first translated name and the
 * distance in kilometres.
 */
package es.quavoria.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import es.quavoria.R;
import es.quavoria.data.model.DistanceItem;
import es.quavoria.ui.widgets.CustomBoldTextView;
import es.quavoria.ui.widgets.CustomTextView;

import java.util.List;

public class DistancesGridAdapter extends BaseAdapter {

	private List<DistanceItem> items;

	private Context context;
	private float maxDistance;
	private float weight;
	private double parentWidth = 0;
	
	public DistancesGridAdapter(Context ctx, List<DistanceItem> items) {
		context = ctx;

		this.items = items;
		
		// The last item's distance string is parsed as the largest value, so the list must be
		// non-empty and ordered with the greatest distance last.
		maxDistance = Float.valueOf(this.items.get(this.items.size() - 1).getDistance());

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
	public View getView(final int position, View convertView, ViewGroup parent) {
		
		Display display = ((Activity)context).getWindowManager().getDefaultDisplay();


		DistancesGridViewHolder holder = null;
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			holder = new DistancesGridViewHolder(this);

			convertView = inflater.inflate(R.layout.distances_item_layout, parent, false);

			holder.title = (CustomBoldTextView) convertView.findViewById(R.id.title);
			holder.distance = (CustomTextView) convertView.findViewById(R.id.distance);
			holder.container = (LinearLayout) convertView.findViewById(R.id.distancesLayout);
			
		
			convertView.measure(display.getWidth(),display.getHeight());
			
			convertView.setTag(holder);

		} else {
			holder = (DistancesGridViewHolder) convertView.getTag();

		}
		DistanceItem item = items.get(position);
		// The parent's measured width is captured on the first bind and kept after that.
		if(parentWidth==0){
			
			parentWidth = parent.getMeasuredWidth();
			
		}

	    // Example: distance "25" with a maximum of 100 gives weight 0.25; the last item gets 1.0.
	    if(position!=items.size())
	    	weight = Float.valueOf(item.getDistance()) / maxDistance;
	    else
	    	weight = 1.0f;
	    // Width 0 with a weight lets the parent LinearLayout size the bar from the weight; the
	    // height is fixed by poblation_bar_height.
	    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, (int)context.getResources().getDimension(R.dimen.poblation_bar_height),weight);
	    
	    
	    holder.container.setLayoutParams(params);
	    holder.container.setBackgroundColor(context.getResources().getColor(R.color.main_background_button));
		
		holder.title.setText(item.getI18nTranslations().get(0).getName()+" - ("+item.getDistance()+" "+context.getString(R.string.kilometer_title)+")");
		holder.distance.setText(item.getDistance()+" "+context.getString(R.string.kilometer_title));
	
		return convertView;
	}

}
