/*
 * Clears every promotion filter on click. selectedIndex goes back to 0, categories are unselected,
 * and mSelectedCategorys becomes a new empty list. The filter panel is then toggled and the
 * promotions are filtered again with no criteria.
 */
package es.quavoria.ui.fragments;

import android.view.View;

import java.util.ArrayList;

class PromotionClearFilterListener implements View.OnClickListener {
    final PromotionMapFragment fragment;

    PromotionClearFilterListener(PromotionMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Delete all filters.
        fragment.selectedIndex = 0;
        fragment.unselectCategorys();
        fragment.mSelectedCategorys = new ArrayList<>();
        // Close and search.
        fragment.handleFilterLayoutVisivility();
        fragment.refreshFilteredPromotions();
    }
}
