/*
 * Click handler for a custom action view. It passes the click to the options menu as if menuItem
 * itself were chosen, with flags 0, so the normal menu handling runs.
 */
package es.quavoria.ui.fragments;

import android.view.MenuItem;
import android.view.View;

class PromotionMenuItemClickListener implements View.OnClickListener {
    final PromotionMapFragment fragment;
    final MenuItem menuItem;

    PromotionMenuItemClickListener(PromotionMapFragment fragment, MenuItem menuItem) {
        this.fragment = fragment;
        this.menuItem = menuItem;
    }

    @Override
    public void onClick(View view) {
        fragment.optionsMenu.performIdentifierAction(menuItem.getItemId(), 0);
    }
}
