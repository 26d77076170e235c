/*
 * Lets an ordinary view trigger a menu item: on click, the activity's options menu runs the action
 * registered under the stored item's id.
 */
package es.quavoria.ui;

import android.view.MenuItem;
import android.view.View;

class MenuItemClickListener implements View.OnClickListener {
    final PromotionMapActivity activity;
    final MenuItem menuItem;

    MenuItemClickListener(PromotionMapActivity activity, MenuItem menuItem) {
        this.activity = activity;
        this.menuItem = menuItem;
    }

    @Override
    public void onClick(View view) {
        activity.optionsMenu.performIdentifierAction(menuItem.getItemId(), 0);
    }

}
