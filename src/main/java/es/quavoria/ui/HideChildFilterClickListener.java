/*
 * Delegates a click to the activity's hideChildFilterLayout, the same call a category tap makes
 * before any subcategory filter opens.
 */
package es.quavoria.ui;

import android.view.View;

class HideChildFilterClickListener implements View.OnClickListener {
    final PromotionMapActivity activity;

    HideChildFilterClickListener(PromotionMapActivity a) {
        activity = a;
    }

    @Override
    public void onClick(View view) {
        activity.hideChildFilterLayout();
    }
}
