/*
 * Grid adapter that builds a new CategoryButton for every position, never reusing convertView.
 * Each button is wired to a CategoryChildClickListener holding this adapter and the position.
 */
package es.quavoria.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import es.quavoria.data.model.Category;
import es.quavoria.helpers.Constants;
import es.quavoria.ui.widgets.CategoryButton;

import java.util.ArrayList;
import java.util.List;

public class CategoryChildGridAdapter extends BaseAdapter implements Constants{

	List<Category> categories = new ArrayList<Category>();

	Context context;

	private String buttonStyle = null;

	public CategoryChildGridAdapter(Context context, List<Category> categories, String buttonStyle) {
		this.context = context;
		this.buttonStyle = buttonStyle;
		this.categories = categories;
	}

	@Override
	public int getCount() {

		// A null list is shown as an empty grid.
		return categories == null ? 0 : categories.size();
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

		CategoryButton button = new CategoryButton(context,buttonStyle);
		button.setCategory(categories.get(position));
		button.setOnClickListener(new CategoryChildClickListener(this, position));

		return button;
	}
	
	/**
	 * Copies into the existing list object rather than replacing it, so the list passed to the
	 * constructor is cleared too. notifyDataSetChanged is not called here, so the caller must
	 * refresh the grid.
	 */
	public void setCategories(ArrayList<Category> categoriesArg){
		categories.clear();
		categories.addAll(categoriesArg);
	}
}
