/*
 * Passes a click on its view to the activity's filter-layout visibility handler and does no other
 * work.
 */
package es.quavoria.ui;

import android.view.View;

class FilterLayoutClickListener implements View.OnClickListener{
    final PromotionMapActivity activity;

    FilterLayoutClickListener(PromotionMapActivity a) {
        activity = a;
    }

    @Override
    public void onClick(View view) {
        activity.handleFilterLayoutVisivility();
    }
}
