/*
 * Shows or hides the filter panel on click without reloading the grid data.
 */
package es.quavoria.ui.grids;

import android.view.View;

class FilterToggleClickListener implements View.OnClickListener {
	final PoiGridActivity activity;

	FilterToggleClickListener(final PoiGridActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.handleFilterLayoutVisivility();
	}
}
