/*
 * Grid adapter that shows one CategoryButton per category. Clicks go through
 * CategoryGridItemClickListener, which receives this adapter and the position. The selection
 * listener kept here is read with getCategoryListener and replaced with setCategoryListener.
 * Categories come from the constructor or from setData, which also refreshes the grid.
 */
package es.quavoria.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import es.quavoria.data.model.Category;
import es.quavoria.listeners.OnCategorySelectedListener;
import es.quavoria.ui.widgets.CategoryButton;

import java.util.List;

public class CategoriesGridAdapter extends BaseAdapter {

	private Context context;
	private String buttonStyle = null;

	List<Category> categories;
	OnCategorySelectedListener categoryListener;

	public CategoriesGridAdapter(Context ctx, List<Category> categories, OnCategorySelectedListener listener, String style) {
		context = ctx;
		this.categories = categories;
		categoryListener = listener;
		buttonStyle = style;
	}
	
	public CategoriesGridAdapter(Context ctx, List<Category> categories, String style) {
		context = ctx;
		this.categories = categories;
		buttonStyle = style;
	}

	/**
	 * This constructor leaves the list null, so setData must be called before the grid asks for
	 * getCount.
	 */
	public CategoriesGridAdapter(Context ctx, String style) {
		context = ctx;
		buttonStyle = style;
	}

	public OnCategorySelectedListener getCategoryListener() {
		return categoryListener;
	}

	@Override
	public int getCount() {
		return categories.size();
	}

	@Override
	public Category getItem(int position) {
		return categories.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		CategoryButton categoryButton = null;
		// A recycled view is reused only if its tag is the same category object, compared by
		// reference; otherwise a new button is built.
		if (convertView == null || convertView.getTag() != categories.get(position)) {
			categoryButton = new CategoryButton(context,categories.get(position),buttonStyle);
			categoryButton.setTag(categories.get(position));
		} else {
			categoryButton = (CategoryButton) convertView;
		}
	
		// The listener is reattached on every bind, so a reused button reports its current
		// position.
		categoryButton.setOnClickListener(new CategoryGridItemClickListener(this,position));

		return categoryButton;
	}

	public void setCategoryListener(OnCategorySelectedListener categoryListener) {
		this.categoryListener = categoryListener;
	}

	public void setData(List<Category> categories) {
		this.categories = categories;
		this.notifyDataSetChanged();
	}

}
