/*
 * Click handler that opens or closes the filter panel and then searches promotions again with the
 * current selection.
 */
package es.quavoria.ui.fragments;

import android.view.View;

class PromotionFilterToggleListener implements View.OnClickListener {
    final PromotionMapFragment fragment;

    PromotionFilterToggleListener(PromotionMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Hide layout and search.
        fragment.handleFilterLayoutVisivility();
        fragment.refreshFilteredPromotions();
    }
}
