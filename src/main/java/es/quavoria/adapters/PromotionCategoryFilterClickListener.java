/*
 * Turns a category button toggle into a call on the adapter's fragment. A checked button selects
 * the parent category at the stored position and an unchecked one removes it, passing the category
 * object rather than its index.
 */
package es.quavoria.adapters;

import android.view.View;

import es.quavoria.ui.widgets.ChekableButton;

class PromotionCategoryFilterClickListener implements View.OnClickListener {

    final PromotionCategoryFilterAdapter adapter;
    final int position;

    PromotionCategoryFilterClickListener(PromotionCategoryFilterAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The cast requires the clicked view to be a ChekableButton; its checked state at click
        // time picks the branch.
        ChekableButton button = (ChekableButton) view;
        if (button.isChecked()) {
            this.adapter.fragment.selectParentCategory(this.adapter.categories.get(this.position));
        } else {
            this.adapter.fragment.removeParentCategory(this.adapter.categories.get(this.position));
        }
    }
}
