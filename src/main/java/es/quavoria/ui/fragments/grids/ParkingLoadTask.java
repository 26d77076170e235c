package es.quavoria.ui.fragments.grids;

import android.os.AsyncTask;

import es.quavoria.R;
import es.quavoria.helpers.DataHelper;
import es.quavoria.helpers.DialogHelper;
import es.quavoria.helpers.LocationHelper;

/** background process to load the parkings list */
class ParkingLoadTask extends AsyncTask<Void, Void, Void> {

	/** reference to the parent fragment */
	final ParkingFragment parkingFragment;

	/** Constructor */
	ParkingLoadTask(ParkingFragment parkingFragment) {
		super();
		this.parkingFragment = parkingFragment;
	}

	/** Loads the list */
	@Override
	protected Void doInBackground(Void... args) {

		parkingFragment.mList = DataHelper.getParkings(parkingFragment.getActivity().getApplicationContext(),
				parkingFragment.mApplication.getKeyCityCode());

		// Sorting the list by the last known location
		parkingFragment.sortParkingItems(parkingFragment.mList, LocationHelper.getLastLatLng());

		return null;
	}

	/** After load the list */
	@Override
	protected void onPostExecute(Void result) {
		if (parkingFragment.getActivity() == null) {
			return;
		}

		// Show data
		parkingFragment.refreshGridData();

		DialogHelper.removeLoadingDialog(parkingFragment.getActivity().getSupportFragmentManager());

		super.onPostExecute(result);

	}

	/** Before load the list */
	@Override
	protected void onPreExecute() {

		DialogHelper.showLoadingDialog(parkingFragment.getActivity().getSupportFragmentManager(),
				parkingFragment.getString(R.string.loading_parking_title));

		super.onPreExecute();
	}

}
