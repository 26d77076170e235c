/*
 * Click handler that closes the child category filter of PromotionMapFragment without changing the
 * selection or running a search.
 */
package es.quavoria.ui.fragments;

import android.view.View;

class PromotionChildFilterCloseListener implements View.OnClickListener {
    final PromotionMapFragment fragment;

    PromotionChildFilterCloseListener(PromotionMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.hideChildFilterLayout();
    }
}
