/*
 * Supplies one checkable button per category for a promotions filter grid, each labelled with the
 * first translation's name in all states. getView ignores convertView and builds a fresh button on
 * every call. A click on the button goes to a PromotionCategoryFilterClickListener that receives
 * this adapter and the button's position, from which the category can be read back through
 * getItem.
 */
package es.quavoria.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import es.quavoria.R;
import es.quavoria.data.model.Category;
import es.quavoria.helpers.Constants;
import es.quavoria.ui.fragments.grids.PromotionsFragment;
import es.quavoria.ui.widgets.ChekableButton;

import java.util.ArrayList;
import java.util.List;

public class PromotionCategoryFilterAdapter extends GridBaseAdapter implements
		 Constants {

	private Context context;
	List<Category> categories = new ArrayList<Category>();
	PromotionsFragment fragment;

	public PromotionCategoryFilterAdapter(Context context, 
			PromotionsFragment fragment, List<Category> categories) {
		this.context = context;

		this.categories = categories;
		this.fragment = fragment;
	}

	@Override
	public int getCount() {
		return categories.size();
	}

	@Override
	public Object getItem(int position) {
		return categories.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is the category's hashCode widened to long.
		return categories.get(position).hashCode();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Because convertView is never reused, no toggle state from a previously shown category
		// carries over to this position.
		ChekableButton view = new ChekableButton(context, false);
		view.setTextColor(context.getResources().getColor(R.color.white));
		// The same first-translation name is set as plain, on and off text, so the label does not
		// change when toggled; each category needs at least one translation.
		view.setText(categories.get(position).getI18nTranslations().get(0).getName());
		view.setTextOff(categories.get(position).getI18nTranslations().get(0).getName());
		view.setTextOn(categories.get(position).getI18nTranslations().get(0).getName());
		view.setOnClickListener(new PromotionCategoryFilterClickListener(this, position));

		return view;

	}


}
