/*
 * Binds RSS feed headers to grid cells showing an image and the first translation's name. The cell
 * is inflated from rss_item_layout only when no convertView is offered and its views cached in an
 * RssGridViewHolder. The description view is hidden for every cell, and a click hands the adapter
 * and the header to an RssClickListener.
 */
package es.quavoria.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import es.quavoria.R;
import es.quavoria.data.model.RssHeader;
import es.quavoria.helpers.ImageHelper;
import es.quavoria.ui.widgets.CustomBoldTextView;
import es.quavoria.ui.widgets.CustomTextView;

import java.util.List;

public class RssGridAdapter extends BaseAdapter {
	
	private List<RssHeader> items;
	Context context;
	private String imageBaseUrl;

	public RssGridAdapter(Context context, List<RssHeader> items, String imageBaseUrl) {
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
		// All cells share id 0.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		final RssHeader item = items.get(position);

		RssGridViewHolder holder;

		// Any non-null convertView is reused by casting its tag to RssGridViewHolder.
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.rss_item_layout,
					parent, false);
			holder = new RssGridViewHolder(this);
			holder.title = (CustomBoldTextView) convertView.findViewById(R.id.title);
			holder.description = (CustomTextView) convertView.findViewById(R.id.desc);
			holder.image = (ImageView) convertView.findViewById(R.id.image);
			convertView.setTag(holder);
		} else {
			holder = (RssGridViewHolder) convertView.getTag();
		}

		ImageHelper.loadImageUrl(context, imageBaseUrl,  item.getImage(), holder.image);
		// Each header needs at least one translation, since get(0) throws on an empty list.
		holder.title.setText(item.getI18nTranslations().get(0).getName());
		// Hidden on every bind, so the layout's description slot never shows for feed headers.
		holder.description.setVisibility(View.GONE);

		// A new listener per bind ties the cell to the header it now shows.
		convertView.setOnClickListener(new RssClickListener(this, item));

		return convertView;
	}

}
