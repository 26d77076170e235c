/*
 * Adds one to the fragment's page counter and then refreshes the grid with that new page value.
 */
package es.quavoria.ui.fragments.grids;

import android.view.View;

class MovementsRefreshListener implements View.OnClickListener {
    final MovementsFragment fragment;

    MovementsRefreshListener(final MovementsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View v) {
        fragment.page = fragment.page + 1;
        fragment.refreshGridData();
    }
}
