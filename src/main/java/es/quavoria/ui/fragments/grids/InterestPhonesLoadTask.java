package es.quavoria.ui.fragments.grids;

import android.os.AsyncTask;

import es.quavoria.R;
import es.quavoria.helpers.DataHelper;
import es.quavoria.helpers.DialogHelper;

/** loads the interest phones information and list from data base */
class InterestPhonesLoadTask extends AsyncTask<Void, Void, Void> {

	/** reference to the parent fragment */
	final PhonesFragment phonesFragment;

	/** Constructor */
	InterestPhonesLoadTask(PhonesFragment phonesFragment) {
		super();
		this.phonesFragment = phonesFragment;
	}

	/** loads the interest phones list from data base */
	@Override
	protected Void doInBackground(Void... args) {

		phonesFragment.mList = DataHelper.getInterestPhones(phonesFragment.getActivity().getApplicationContext(),
				phonesFragment.mApplication.getKeyCityCode());

		return null;
	}

	/** shows the interest phones list after load data */
	@Override
	protected void onPostExecute(Void result) {
		if (phonesFragment.getActivity() == null) {
			return;
		}

		// Show data
		phonesFragment.refreshGridData();

		// hide loading dialog
		DialogHelper.removeLoadingDialog(phonesFragment.getActivity().getSupportFragmentManager());

		super.onPostExecute(result);

	}

	@Override
	protected void onPreExecute() {

		DialogHelper.showLoadingDialog(phonesFragment.getActivity().getSupportFragmentManager(),
				phonesFragment.getString(R.string.loading_phones_title));

		super.onPreExecute();
	}

}
