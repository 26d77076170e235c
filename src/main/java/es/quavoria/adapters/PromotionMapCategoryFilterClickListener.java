/*
 * Sends a parent-category toggle either to the adapter's fragment, when one is set, or else to the
 * PromotionMapActivity that is the adapter's context. In both cases a checked button selects the
 * category at the stored position and an unchecked one removes it.
 */
package es.quavoria.adapters;

import android.view.View;

import es.quavoria.ui.PromotionMapActivity;
import es.quavoria.ui.widgets.ChekableButton;

class PromotionMapCategoryFilterClickListener implements View.OnClickListener {

    final PromotionMapCategoryFilterAdapter adapter;
    final int position;

    PromotionMapCategoryFilterClickListener(PromotionMapCategoryFilterAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        ChekableButton button = (ChekableButton) view;
        // The fragment takes precedence, and each branch returns so that the activity is not
        // notified as well.
        if (this.adapter.fragment != null) {
            if (button.isChecked()) {
                this.adapter.fragment.selectParentCategory(this.adapter.categories.get(this.position));
                return;
            } else {
                this.adapter.fragment.removeParentCategory(this.adapter.categories.get(this.position));
                return;
            }
        }

        // This is reached only when the adapter has no fragment; the context must then be a
        // PromotionMapActivity, or the cast throws.
        PromotionMapActivity activity = (PromotionMapActivity) this.adapter.context;
        if (button.isChecked()) {
            activity.selectParentCategory(this.adapter.categories.get(this.position));
        } else {
            activity.removeParentCategory(this.adapter.categories.get(this.position));
        }
    }
}
