/*
 * Handles a tap on a top-level category row. The category at that position is added to the
 * activity's selection, and its subcategory filter opens when it has children.
 */
package es.quavoria.ui;

import android.view.View;
import android.widget.AdapterView;

import es.quavoria.data.model.Category;

class CategoryItemClickListener2 implements AdapterView.OnItemClickListener {
    final PromotionMapActivity activity;

    CategoryItemClickListener2(PromotionMapActivity a) {
        activity = a;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long rowId) {
        // The row position indexes the parent category list directly, so that list must be in the
        // adapter's order.
        Category selected = activity.mParentCategories.get(position);
        activity.hideChildFilterLayout();
        activity.mSelectedCategorys.add(selected);

        // A null or empty child list skips the subcategory panel, but the category still stays
        // selected.
        if (selected.getChildren() != null && selected.getChildren().size() > 0) {
            activity.showSubCategoryFilter(selected);
        }
    }
}
