/*
 * Reports a tapped category cell to the adapter's category listener, passing both the category
 * object at the stored position and the position itself.
 */
package es.quavoria.adapters;

import android.view.View;

class CategoryGridItemClickListener implements View.OnClickListener {

    final CategoriesGridAdapter adapter;
    final int position;

    CategoryGridItemClickListener(CategoriesGridAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        this.adapter.categoryListener.onCategorySelected(this.adapter.categories.get(this.position), this.position);
    }
}
