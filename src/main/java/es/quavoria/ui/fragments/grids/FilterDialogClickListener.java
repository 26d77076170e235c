package es.quavoria.ui.fragments.grids;

import android.content.DialogInterface;

/** Manages the filter dialog buttons click */
class FilterDialogClickListener implements DialogInterface.OnClickListener {

	/** reference to the filter alert dialog */
	final PlacesFragment.FilterAlertDialog filterDialog;

	/** Constructor */
	FilterDialogClickListener(PlacesFragment.FilterAlertDialog filterDialog) {
		this.filterDialog = filterDialog;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {

		filterDialog.placesFragment.refreshGridData(
				filterDialog.placesFragment.getFilteredData(filterDialog.placesFragment.mList));

	}

}
