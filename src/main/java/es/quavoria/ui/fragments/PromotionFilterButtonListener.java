/*
 * Click handler that opens or closes the filter panel through handleFilterLayoutVisivility without
 * running a new search.
 */
package es.quavoria.ui.fragments;

import android.view.View;

class PromotionFilterButtonListener implements View.OnClickListener {
    final PromotionMapFragment fragment;

    PromotionFilterButtonListener(PromotionMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.handleFilterLayoutVisivility();
    }
}
