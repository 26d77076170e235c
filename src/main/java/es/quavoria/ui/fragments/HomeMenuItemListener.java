/*
 * Sends a click on a custom view to the fragment's menu, which triggers the given item's id as if
 * it were selected, with no flags.
 */
package es.quavoria.ui.fragments;

import android.view.MenuItem;
import android.view.View;

class HomeMenuItemListener implements View.OnClickListener {

    final MenuItem menuItem;
    final HomeFragment fragment;

    HomeMenuItemListener(HomeFragment fragment, MenuItem menuItem) {
        this.fragment = fragment;
        this.menuItem = menuItem;
    }


    @Override
    public void onClick(View v) {
        this.fragment.menu.performIdentifierAction(menuItem.getItemId(), 0);
    }
}
