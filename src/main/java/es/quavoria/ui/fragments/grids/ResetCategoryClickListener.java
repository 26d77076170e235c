/*
 * Resets the promotions category filter. It sets filterMode back to 0, deselects every chosen
 * category and replaces the selection with an empty list, then calls handleFilterLayoutVisivility.
 * Finally it shows the parent category layout instead of the subcategory one and refreshes the
 * grid.
 */
package es.quavoria.ui.fragments.grids;

import android.view.View;

import java.util.ArrayList;

class ResetCategoryClickListener implements View.OnClickListener {
    final PromotionsFragment fragment;
    ResetCategoryClickListener(PromotionsFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onClick(View v) {
        fragment.filterMode = 0;

        fragment.unselectCategorys();
        fragment.mSelectedCategorys = new ArrayList<>();

        fragment.handleFilterLayoutVisivility();
        fragment.subcategoryLayout.setVisibility(View.INVISIBLE);
        fragment.categoryLayout.setVisibility(View.VISIBLE);
        fragment.refreshGridData();
    }
}
