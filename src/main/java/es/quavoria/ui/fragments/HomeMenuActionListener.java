/*
 * Sends a click on a custom view to the fragment's menu, which runs the action bound to the given
 * item's id with no flags.
 */
package es.quavoria.ui.fragments;

import android.view.MenuItem;
import android.view.View;

class HomeMenuActionListener implements View.OnClickListener {

    final MenuItem menuItem;
    final HomeFragment fragment;

    HomeMenuActionListener(HomeFragment fragment, MenuItem menuItem) {
        this.fragment = fragment;
        this.menuItem = menuItem;
    }

    @Override
    public void onClick(View v) {
        fragment.menu.performIdentifierAction(menuItem.getItemId(), 0);
    }
}
