/*
 * On click, runs the fragment's filter-layout visibility handler first and then reloads the
 * fragment's data.
 */
package es.quavoria.ui.fragments.grids;

import android.view.View;

class FavoritesFilterRefreshListener implements View.OnClickListener {
    final FavoritesFragment fragment;

    FavoritesFilterRefreshListener(final FavoritesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View v) {
        fragment.handleFilterLayoutVisivility();
        fragment.refreshData();
    }
}
