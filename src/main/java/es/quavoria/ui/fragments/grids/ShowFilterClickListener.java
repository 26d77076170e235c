/*
 * Sets filterMode to 1, calls handleFilterLayoutVisivility, and then refreshes the promotions grid
 * so it is rebuilt under the new mode.
 */
package es.quavoria.ui.fragments.grids;

import android.view.View;

class ShowFilterClickListener implements View.OnClickListener {
    final PromotionsFragment fragment;
    ShowFilterClickListener(PromotionsFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onClick(View v) {
        fragment.filterMode = 1;
        fragment.handleFilterLayoutVisivility();
        fragment.refreshGridData();
    }
}
