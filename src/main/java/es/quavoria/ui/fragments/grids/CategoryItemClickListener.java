/*
 * Handles a tap on a parent category in the promotions filter list. It hides the child filter,
 * records the tapped category as selected, and opens the subcategory filter when that category has
 * children.
 */
package es.quavoria.ui.fragments.grids;

import android.view.View;
import android.widget.AdapterView;

import es.quavoria.data.model.Category;

class CategoryItemClickListener implements AdapterView.OnItemClickListener {
    final PromotionsFragment fragment;
    CategoryItemClickListener(PromotionsFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view,
                            int position, long id) {
        // The tapped position indexes mParentCategories directly, so the adapter must list
        // categories in the same order as that list.
        Category category = fragment.mParentCategories.get(position);
        fragment.hideChildFilterLayout();
        fragment.mSelectedCategorys.add(category);
        // A null or empty children list skips the subcategory filter, but the category has still
        // been added to the selection.
        if (category.getChildren() != null && category.getChildren().size() > 0) {
            fragment.showSubCategoryFilter(category);
        }
    }
}
