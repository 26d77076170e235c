/*
 * Marks categories in the places fragment's category list as selected or unselected when a filter
 * checkbox toggles, matching each category's id against the toggled button's view id.
 */
package es.quavoria.ui.fragments.grids;

import android.widget.CompoundButton;

import es.quavoria.data.model.Category;

import java.util.Iterator;

/** Filter dialog category selector listener */
class CategoryCheckedListener implements CompoundButton.OnCheckedChangeListener {

	final PlacesFragment.FilterAlertDialog filterDialog;

	/** Constructor */
	CategoryCheckedListener(PlacesFragment.FilterAlertDialog filterDialog) {
		this.filterDialog = filterDialog;
	}

	/** On category select, fills the category list for response */
	@Override
	public void onCheckedChanged(CompoundButton button, final boolean isChecked) {

		Category ecat;
		for (Iterator<Category> it = filterDialog.placesFragment.mCategoryList.iterator(); it.hasNext();) {
			ecat = it.next();
			// A category matches only when its id equals the checkbox's view id, and each matching
			// category takes the new checked state.
			if (Integer.valueOf(ecat.getId()) == button.getId()) {
				ecat.setSelected(isChecked);
			}
		}
	}

}
