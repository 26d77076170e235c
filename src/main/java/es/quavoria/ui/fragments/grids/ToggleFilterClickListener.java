/*
 * Click listener whose only work is to call handleFilterLayoutVisivility on the promotions
 * fragment; filterMode and the grid are left untouched.
 */
package es.quavoria.ui.fragments.grids;

import android.view.View;

class ToggleFilterClickListener implements View.OnClickListener {
    final PromotionsFragment fragment;
    ToggleFilterClickListener(PromotionsFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onClick(View v) {
        fragment.handleFilterLayoutVisivility();
    }
}
