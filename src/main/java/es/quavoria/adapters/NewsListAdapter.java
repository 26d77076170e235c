/*
 * Shows aggregated feed entries as list rows, each with the item's description stripped of tags,
 * its title, the source feed's description as a subtitle, and the date and hour. Rows are built
 * once from news_black_item_layout and their views cached in a ListItemViewHolder; a recycled view
 * is reused only when its tag is such a holder. Row backgrounds alternate by position parity.
 * Clicking a row hands the adapter and the AcFeedItem to a NewsListClickListener.
 */
package es.quavoria.adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import es.quavoria.R;
import es.quavoria.data.model.AcFeedItem;
import es.quavoria.helpers.DateHelper;
import es.quavoria.ui.widgets.CustomBoldTextView;
import es.quavoria.ui.widgets.CustomButton;
import es.quavoria.ui.widgets.CustomTextView;

import java.util.List;

public class NewsListAdapter extends BaseAdapter {
	
	private List<AcFeedItem> items;
	Context context;
	private String imageBaseUrl;

	public NewsListAdapter(Context context, List<AcFeedItem> items, String imageBaseUrl) {
		this.context = context;
		this.items = items;
		this.imageBaseUrl = imageBaseUrl;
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
		// Every row reports the same id, 0.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ListItemViewHolder holder;
		// The instanceof test also rejects a null tag, so untagged views are re-inflated rather
		// than cast.
		if (convertView == null
				|| !(convertView.getTag() instanceof ListItemViewHolder)) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(
					R.layout.news_black_item_layout, parent, false);
			holder = new ListItemViewHolder();
			holder.imageView = (ImageView) convertView.findViewById(R.id.image);
			holder.textView = (CustomTextView) convertView
					.findViewById(R.id.desc);
			holder.subtitleView = (CustomBoldTextView) convertView
					.findViewById(R.id.feed);
			holder.titleView = (CustomBoldTextView) convertView
					.findViewById(R.id.title);
			holder.button1 = (CustomButton) convertView
					.findViewById(R.id.dateTo);
			holder.button2 = (CustomButton) convertView.findViewById(R.id.hour);
			holder.layout = (LinearLayout) convertView.findViewById(R.id.back);
			convertView.setTag(holder);
		} else {
			holder = (ListItemViewHolder) convertView.getTag();
		}

		final AcFeedItem item = items.get(position);

		// The lazy pattern removes each span from "<" to the nearest ">", so "<p>Hi
		// <b>you</b></p>" becomes "Hi you"; Html.fromHtml then still decodes entities such as
		// &amp;.
		String html = item.getItem().getDescription().replaceAll("\\<.*?>", "");

		holder.textView.setText(Html.fromHtml(html));
		holder.titleView.setText(item.getItem().getTitle());
		// The subtitle comes from the feed the item belongs to, not from the item itself.
		holder.subtitleView.setText(item.getFeed().getDescription());
		// Date and hour are set only when the item has a date; the hour is suffixed with "h".
		if (item.getItem().getDate() != null) {
			String date = DateHelper.getDateString("dd/MM/yyyy", item
					.getItem().getDate());
			holder.button1.setText(date);
			date = DateHelper.getDateString("HH:mm", item.getItem()
					.getDate());
			holder.button2.setText(date + "h");
		}


		convertView.setOnClickListener(new NewsListClickListener(this, item));
		
		// Even positions 0, 2, 4 get the hint_options_menu color and odd ones clear it; both
		// branches are needed because a recycled view may come from a row of the other parity.
		if (position % 2 == 0) {
			holder.layout.setBackgroundColor(context.getResources().getColor(
					R.color.hint_options_menu));
		} else {
			holder.layout.setBackground(null);
		}

		return convertView;
	}

}
