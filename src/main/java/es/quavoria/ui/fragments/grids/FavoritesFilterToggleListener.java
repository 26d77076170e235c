/*
 * Toggles the favorites filter layout on click. filterAnimating is set and cleared by the show and
 * hide animator listeners.
 */
package es.quavoria.ui.fragments.grids;

import android.view.View;

class FavoritesFilterToggleListener implements View.OnClickListener {
    final FavoritesFragment fragment;

    FavoritesFilterToggleListener(final FavoritesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View v) {
        // ignore clicks while the filter layout is animating
        if (!fragment.filterAnimating) {
            fragment.handleFilterLayoutVisivility();
        }
    }
}
