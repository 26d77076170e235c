/*
 * Maps the sort radio group to the activity's sortMode: 1 when the price button is checked, 0 for
 * any other choice.
 */
package es.quavoria.ui.grids;

import android.widget.RadioGroup;

import es.quavoria.R;

class PriceSortRadioListener implements RadioGroup.OnCheckedChangeListener {
	final PoiGridActivity activity;

	PriceSortRadioListener(final PoiGridActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Only records the mode; the grid is not reloaded here.
		if (checkedId == R.id.price) {
			activity.sortMode = 1;
		} else {
			activity.sortMode = 0;
		}
	}
}
