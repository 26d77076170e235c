/*
 * Clears all filter state on click: the selected index goes to 0, categories are unselected, and
 * the selection becomes a new empty list. The visibility handler and goToConfigAndFinish then run.
 */
package es.quavoria.ui;

import android.view.View;

import es.quavoria.data.model.Category;

import java.util.ArrayList;

class ResetFilterClickListener implements View.OnClickListener {
    final PromotionMapActivity activity;

    ResetFilterClickListener(PromotionMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.selectedIndex = 0;
        activity.unselectCategorys();
        activity.mSelectedCategorys = new ArrayList<Category>();
        activity.handleFilterLayoutVisivility();
        activity.goToConfigAndFinish();
    }
}
