/*
 * Click listener whose only work is to call hideChildFilterLayout on the promotions fragment.
 */
package es.quavoria.ui.fragments.grids;

import android.view.View;

class HideChildFilterClickListener implements View.OnClickListener {
    final PromotionsFragment fragment;
    HideChildFilterClickListener(PromotionsFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onClick(View v) {
        fragment.hideChildFilterLayout();
    }
}
