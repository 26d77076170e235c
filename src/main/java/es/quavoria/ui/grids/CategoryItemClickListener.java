/*
 * Keeps the activity's selected-category list in step with the checked state of a tapped grid
 * button: the category at that position is added when checked and removed when unchecked.
 */
package es.quavoria.ui.grids;

import android.view.View;
import android.widget.AdapterView;

import es.quavoria.ui.widgets.ChekableButton;

class CategoryItemClickListener implements AdapterView.OnItemClickListener {
	final PoiGridActivity activity;

	CategoryItemClickListener(final PoiGridActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(
			AdapterView<?> parent,
			View view,
			int position,
			long id) {
		// The view is cast to ChekableButton, and the contains checks keep each category in the
		// selection at most once.
		if (((ChekableButton) view).isChecked()) {
			if (!activity.mSelectedCategorys.contains(activity.mCategorys.get(position))) {
				activity.mSelectedCategorys.add(activity.mCategorys.get(position));
			}
		} else {
			if (activity.mSelectedCategorys.contains(activity.mCategorys.get(position))) {
				activity.mSelectedCategorys.remove(activity.mCategorys.get(position));
			}
		}
	}
}
