/*
 * On the filter dialog's confirm button, redraws the map with getFilteredData applied to the
 * activity's full pois list, so each confirm filters from all points.
 */
package es.quavoria.ui;

import android.content.DialogInterface;

class FilterDialogConfirmListener implements DialogInterface.OnClickListener {
	final PoiMapActivity$FilterAlertDialog dialog;
	FilterDialogConfirmListener(PoiMapActivity$FilterAlertDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int which) {
		dialog.activity.refreshPoiData(dialog.activity.getFilteredData(dialog.activity.pois));
		
	}
}
