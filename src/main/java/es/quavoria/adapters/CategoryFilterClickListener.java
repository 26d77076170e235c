/*
 * Forwards a category filter toggle to the hosting POI grid screen. It adds or removes the tapped
 * position from that screen's selection, depending on whether the button reports itself checked.
 */
package es.quavoria.adapters;

import android.view.View;

import es.quavoria.ui.grids.PoiGridActivity;
import es.quavoria.ui.widgets.ChekableButton;

class CategoryFilterClickListener implements View.OnClickListener {

    final CategoryFilterAdapter adapter;
    final int position;

    CategoryFilterClickListener(CategoryFilterAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Both casts are unchecked: the adapter's context must be a PoiGridActivity and the
        // clicked view a ChekableButton, or a ClassCastException follows.
        PoiGridActivity activity = (PoiGridActivity) this.adapter.context;
        if (((ChekableButton) view).isChecked()) {
            activity.addCategorySelected(this.position);
        } else {
            activity.removeCategorySelected(this.position);
        }
    }
}
