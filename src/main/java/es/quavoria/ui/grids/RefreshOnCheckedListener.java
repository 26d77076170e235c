/*
 * Reloads the activity's grid whenever the checked button in a radio group changes, whichever
 * button it is.
 */
package es.quavoria.ui.grids;

import android.widget.RadioGroup;

class RefreshOnCheckedListener implements RadioGroup.OnCheckedChangeListener {
	final PoiGridActivity activity;

	RefreshOnCheckedListener(final PoiGridActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		activity.refreshGridData();
	}
}
