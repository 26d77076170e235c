/*
 * Shows or hides the filter panel, then reloads the grid so the chosen filters take effect.
 */
package es.quavoria.ui.grids;

import android.view.View;

class FilterApplyClickListener implements View.OnClickListener {
	final PoiGridActivity activity;

	FilterApplyClickListener(final PoiGridActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.handleFilterLayoutVisivility();
		activity.refreshGridData();
	}
}
