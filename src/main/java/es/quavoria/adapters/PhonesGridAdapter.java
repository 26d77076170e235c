/*
 * Binds phone-directory entries to grid cells with an icon, the first translation's name, the
 * phone number and a call button. A cell is inflated from phone_item_layout once and its views
 * held in a PhonesGridViewHolder; any non-null convertView is reused through its tag. Entries with
 * a non-empty phone get a visible call button wired to a PhoneCallClickListener; others get an
 * empty number and a hidden button.
 */
package es.quavoria.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;

import es.quavoria.R;
import es.quavoria.data.model.PhoneInterestItem;
import es.quavoria.helpers.ImageHelper;
import es.quavoria.ui.widgets.CustomBoldTextView;
import es.quavoria.ui.widgets.CustomTextView;

import java.util.List;

public class PhonesGridAdapter extends BaseAdapter {
	
	/**
	 * Held by reference, so getCount and getView see later changes to the caller's list.
	 */
	private List<PhoneInterestItem> items;
	Context context;
	private String imageBaseUrl;

	public PhonesGridAdapter(Context context, List<PhoneInterestItem> items, String imageBaseUrl) {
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
		// Every cell reports the same id, 0.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		final PhoneInterestItem item = items.get(position);

		PhonesGridViewHolder holder;

		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.phone_item_layout,
					parent, false);
			holder = new PhonesGridViewHolder(this);
			holder.title = (CustomBoldTextView) convertView.findViewById(R.id.name);
			holder.description = (CustomTextView) convertView.findViewById(R.id.phone);
			holder.image = (ImageView) convertView.findViewById(R.id.icon);
			holder.callButton = (ImageButton) convertView.findViewById(R.id.callButton);
			convertView.setTag(holder);
		} else {
			holder = (PhonesGridViewHolder) convertView.getTag();
		}

		ImageHelper.loadImageUrl(context, imageBaseUrl,  item.getImage(), holder.image);
		// Requires at least one translation, since get(0) throws on an empty list.
		holder.title.setText(item.getI18nTranslations().get(0).getName());

		// Both branches reset the number text and the button visibility, so a recycled cell never
		// shows the previous entry's number or button; an empty string counts like null.
		if (item.getPhone() != null && !item.getPhone().isEmpty()){
			holder.description.setText(item.getPhone());

			holder.callButton.setVisibility(View.VISIBLE);
			// A fresh listener per bind binds the button to this row's item rather than the
			// recycled cell's earlier one.
			holder.callButton.setOnClickListener(new PhoneCallClickListener(this, item));
		}
		else {
			holder.description.setText("");
			holder.callButton.setVisibility(View.GONE);
		}

		return convertView;
	}

}
