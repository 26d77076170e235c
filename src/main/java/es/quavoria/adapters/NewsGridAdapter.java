/*
 * Binds a list of RSS items to a grid of news cards, each showing the description rendered from
 * HTML, the title, the publication date and hour, and an image. getView reuses a recycled view
 * only when it carries a GridItemViewHolder tag; otherwise it inflates news_item_layout and caches
 * the child views in a new holder. The image is the enclosure URL for JPEG enclosures, else the
 * fallback URL, and both go through ImageHelper with the base URL. A click on a card goes to an
 * RssItemClickListener built from this adapter and the item.
 */
package es.quavoria.adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import es.quavoria.R;
import es.quavoria.helpers.DateHelper;
import es.quavoria.helpers.ImageHelper;
import es.quavoria.ui.widgets.CustomBoldTextView;
import es.quavoria.ui.widgets.CustomButton;
import es.quavoria.ui.widgets.CustomTextView;

import java.util.ArrayList;
import java.util.List;

import org.mcsoxford.rss.RSSItem;

public class NewsGridAdapter extends BaseAdapter {
	
	/**
	 * The constructor replaces this empty list with the caller's list by reference, so getCount
	 * and getView read the caller's list directly.
	 */
	private List<RSSItem> items = new ArrayList<RSSItem>();
	Context context;
	private String imageBaseUrl;
	private String fallbackImageUrl;

	public NewsGridAdapter(Context context, List<RSSItem> items, String fallbackImageUrl, String imageBaseUrl) {
		this.context = context;
		this.items = items;
        this.fallbackImageUrl = fallbackImageUrl;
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
		// The id is the item's hashCode widened to long, not its position.
		return items.get(position).hashCode();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		GridItemViewHolder holder;

		// A null tag or a tag of another holder type fails the instanceof test, so such a view is
		// inflated fresh instead of cast.
		if (convertView == null
				|| !(convertView.getTag() instanceof GridItemViewHolder)) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.news_item_layout,
					parent, false);
			holder = new GridItemViewHolder();
			holder.imageView = (ImageView) convertView.findViewById(R.id.image);
			holder.textView = (CustomTextView) convertView.findViewById(R.id.desc);
			holder.boldView = (CustomBoldTextView) convertView.findViewById(R.id.title);
			holder.button1 = (CustomButton) convertView.findViewById(R.id.dateTo);
			holder.button2 = (CustomButton) convertView.findViewById(R.id.hour);
			convertView.setTag(holder);
		} else {
			holder = (GridItemViewHolder) convertView.getTag();
		}

		final RSSItem item = (RSSItem) getItem(position);

        holder.textView.setText(Html.fromHtml(item.getDescription()));

		holder.boldView.setText(item.getTitle());
		// Both date buttons are filled only when a publication date exists; the hour gets an "h"
		// suffix, so 09:30 shows as "09:30h".
		if (item.getPubDate() != null) {
            String date = DateHelper.getDateString("dd/MM/yyyy", item.getPubDate());
            holder.button1.setText(date);
            date = DateHelper.getDateString("HH:mm", item.getPubDate());
            holder.button2.setText(date+"h");
        }
        // The enclosure URL is used only for MIME types exactly equal to image/jpg or image/jpeg
        // (case-sensitive); a missing enclosure, a null type or, for example, image/png loads
        // fallbackImageUrl instead.
        if (item.getEnclosure() != null && item.getEnclosure().getMimeType() != null && (item.getEnclosure().getMimeType().toString().equals("image/jpg") || item.getEnclosure().getMimeType().toString().equals("image/jpeg")))
		    ImageHelper.loadImageUrl(context, imageBaseUrl,  item.getEnclosure().getUrl().toString(), holder.imageView);
        else
			ImageHelper.loadImageUrl(context, imageBaseUrl,  fallbackImageUrl, holder.imageView);

		// A new listener is set on every bind, replacing the one left on a recycled view by its
		// previous item.
		convertView.setOnClickListener(new RssItemClickListener(this, item));

		return convertView;
	}

}
