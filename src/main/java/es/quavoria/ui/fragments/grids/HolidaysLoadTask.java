package es.quavoria.ui.fragments.grids;

import android.os.AsyncTask;

import es.quavoria.R;
import es.quavoria.helpers.DataHelper;
import es.quavoria.helpers.DialogHelper;

/** laods the holidays information and list from data base */
class HolidaysLoadTask extends AsyncTask<Void, Void, Void> {

	/** reference to the parent fragment */
	final PartysFragment partysFragment;

	/** Constructor */
	HolidaysLoadTask(PartysFragment partysFragment) {
		super();
		this.partysFragment = partysFragment;
	}

	/** loads the holiday list from data base */
	@Override
	protected Void doInBackground(Void... args) {

		partysFragment.mList = DataHelper.getHolidays(partysFragment.getActivity().getApplicationContext(),
				partysFragment.mApplication.getKeyCityCode());

		return null;
	}

	/** shows the holiday list after load data */
	@Override
	protected void onPostExecute(Void result) {
		if (partysFragment.getActivity() == null) {
			return;
		}

		// Show data
		partysFragment.refreshGridData();

		DialogHelper.removeLoadingDialog(partysFragment.getActivity().getSupportFragmentManager());

		super.onPostExecute(result);

	}

	@Override
	protected void onPreExecute() {

		DialogHelper.showLoadingDialog(partysFragment.getActivity().getSupportFragmentManager(),
				partysFragment.getString(R.string.loading_partys_title));

		super.onPreExecute();
	}

}
