/*
 * Forwards a category filter toggle to the map screen. A checked button adds the stored position
 * to the PoiMapActivity selection, and an unchecked one removes it.
 */
package es.quavoria.adapters;

import android.view.View;

import es.quavoria.ui.PoiMapActivity;
import es.quavoria.ui.widgets.ChekableButton;

class CategoryMapFilterClickListener implements View.OnClickListener {

    final CategoryMapFilterAdapter adapter;
    final int position;

    CategoryMapFilterClickListener(CategoryMapFilterAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The adapter's context must be the map activity and the view a ChekableButton; either
        // cast fails otherwise.
        PoiMapActivity activity = (PoiMapActivity) this.adapter.context;
        if (((ChekableButton) view).isChecked()) {
            activity.addCategorySelected(this.position);
        } else {
            activity.removeCategorySelected(this.position);
        }
    }
}
