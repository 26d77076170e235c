/*
 * Handles a tap on a parent category row of the promotion filter. The tapped row indexes
 * mParentCategories, the child filter is hidden, and the category is added to mSelectedCategorys.
 * If the category has children, its subcategory filter opens.
 */
package es.quavoria.ui.fragments;

import android.view.View;
import android.widget.AdapterView;

import es.quavoria.data.model.Category;

@SuppressWarnings("unchecked")
class PromotionCategoryItemClickListener implements AdapterView.OnItemClickListener {
    final PromotionMapFragment fragment;

    PromotionCategoryItemClickListener(PromotionMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int row, long l) {
        // row is used directly as an index, so the list's rows must be in the same order as
        // mParentCategories.
        Category category = fragment.mParentCategories.get(row);
        // Hide filter layout.
        fragment.hideChildFilterLayout();
        // Add category to selection.
        fragment.mSelectedCategorys.add(category);
        if (category.getChildren() != null && category.getChildren().size() > 0) {
            // Have children, show them.
            fragment.showSubCategoryFilter(category);
        }
    }
}
