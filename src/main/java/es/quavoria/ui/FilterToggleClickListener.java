/*
 * Runs the activity's filter-layout visibility handler first and then its goToConfigAndFinish
 * step, in that fixed order on each click.
 */
package es.quavoria.ui;

import android.view.View;

class FilterToggleClickListener implements View.OnClickListener {
    final PromotionMapActivity activity;

    FilterToggleClickListener(PromotionMapActivity a) {
        activity = a;
    }

    @Override
    public void onClick(View view) {
        activity.handleFilterLayoutVisivility();
        activity.goToConfigAndFinish();
    }
}
