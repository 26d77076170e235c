/*
 * Map filter grid adapter: each category becomes a white-text checkable button whose text, text-on
 * and text-off all use the first translation's name. Clicks are routed to
 * CategoryMapFilterClickListener with this adapter and the position.
 */
package es.quavoria.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import es.quavoria.R;
import es.quavoria.data.model.Category;
import es.quavoria.helpers.Constants;
import es.quavoria.ui.widgets.ChekableButton;

import java.util.ArrayList;
import java.util.List;

public class CategoryMapFilterAdapter extends GridBaseAdapter implements Constants {

	private List<Category> categories = new ArrayList<Category>();

	Context context;

	public CategoryMapFilterAdapter(Context context, List<Category> categories) {
		this.context = context;
		this.categories = categories;
	}

	@Override
	public int getCount() {

		return categories.size();
	}

	@Override
	public Object getItem(int i) {
		return categories.get(i);
	}

	@Override
	public long getItemId(int i) {
		return categories.get(i).hashCode();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

	
		// convertView is ignored; every call builds a new button, so nothing carries over from a
		// recycled view.
		ChekableButton checkedTextView = new ChekableButton(context, false);
		checkedTextView.setTextColor(context.getResources().getColor(R.color.white));
		// Reads translation index 0, so a category with no translations cannot be shown.
		checkedTextView.setText(categories.get(position).getI18nTranslations().get(0).getName());
		checkedTextView.setTextOff(categories.get(position).getI18nTranslations().get(0).getName());
		checkedTextView.setTextOn(categories.get(position).getI18nTranslations().get(0).getName());
		checkedTextView.setOnClickListener(new CategoryMapFilterClickListener(this, position));


		return checkedTextView;
	}
	

}
