/*
 * Draws a horizontal bar chart of populations, one row per entry, titled with the first
 * translation and the population. Bar widths are scaled against position 0: binding that row
 * stores its population as the maximum and 80% of the parent's measured width as the full bar
 * length in fields shared by every later getView call. So rows other than 0 rely on position 0
 * having been bound earlier in this adapter instance, and on the list being ordered with the
 * largest population first.
 */
package es.quavoria.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import es.quavoria.R;
import es.quavoria.data.model.PoblationItem;
import es.quavoria.ui.widgets.CustomBoldTextView;
import es.quavoria.ui.widgets.CustomTextView;

import java.util.List;

public class PoblationGridAdapter extends BaseAdapter {
	
	private List<PoblationItem> items;
	private Context context;

    /**
     * Full bar length in pixels, set while binding position 0 and reused to scale every other row.
     */
    private double barUnit;

    /**
     * Population of the position-0 item, the denominator for every other row's bar width.
     */
    private int maxPopulation;

	public PoblationGridAdapter(Context context, List<PoblationItem> items) {
		this.context = context;
		this.items = items;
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

		final PoblationItem item = items.get(position);

		PoblationGridViewHolder holder;

		// Any non-null convertView is reused through its tag without a type check.
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.poblation_item_layout,
					parent, false);
			holder = new PoblationGridViewHolder(this);
			holder.title = (CustomBoldTextView) convertView.findViewById(R.id.title);
			holder.description = (CustomTextView) convertView.findViewById(R.id.poblation);
			holder.container = (LinearLayout) convertView.findViewById(R.id.poblationLayout);
			convertView.setTag(holder);
		} else {
			holder = (PoblationGridViewHolder) convertView.getTag();
		}

        int poblationBarUnit;

        // The first item is the largest one and sets the scale for the rest of the bars
        if (position == 0){
            // Populations are strings parsed with Integer.valueOf, so a non-numeric value throws
            // NumberFormatException.
            maxPopulation = Integer.valueOf(item.getPopulation());
            barUnit = (parent.getMeasuredWidth() * 0.80);
            poblationBarUnit = Integer.valueOf((int) barUnit);
        }
        else
            poblationBarUnit = Integer.valueOf((int)(Integer.valueOf(item.getPopulation()) * barUnit / maxPopulation));

        // A zero width, for example when the parent is not yet measured or the value rounds down,
        // is raised to 5 px so the bar stays visible.
        if (poblationBarUnit == 0)
            poblationBarUnit = 5;

        // Width is the computed bar length; height is the poblation_bar_height dimension in
        // pixels, truncated to int.
        holder.container.setLayoutParams(new RelativeLayout.LayoutParams(poblationBarUnit, (int) context.getResources().getDimension(R.dimen.poblation_bar_height)));

        holder.container.setBackgroundColor(context.getResources().getColor(R.color.main_background_button));

        // Builds "title - (population reservation_people)" from the first translation and the
        // localized string resource.
        holder.title.setText(item.getI18nTranslations().get(0).getTitle() + " - ("+item.getPopulation()+ " " + context.getString(R.string.reservation_people) + ")");

		holder.description.setText(item.getPopulation());

		return convertView;
	}

}
