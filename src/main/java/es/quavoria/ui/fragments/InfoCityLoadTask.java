/*
 * Shows a loading dialog and fetches the city information for the application's current city code
 * in the background. The result goes into the fragment's infoCityItem field, and afterwards the
 * fragment's grid is refreshed and the dialog removed.
 */
package es.quavoria.ui.fragments;

import android.os.AsyncTask;

import es.quavoria.R;
import es.quavoria.helpers.DataHelper;
import es.quavoria.helpers.DialogHelper;

class InfoCityLoadTask extends AsyncTask<Void, Void, Void> {
	final InfoCityFragment fragment;

	InfoCityLoadTask(InfoCityFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	protected Void doInBackground(Void... params) {
		fragment.infoCityItem= DataHelper.getInfoCity(fragment.getActivity().getApplicationContext(),fragment.mApplication.getKeyCityCode());
		
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
			// A detached fragment returns here, so neither the grid refresh nor the dialog removal
			// happens on that path.
			if (fragment.getActivity() == null) {
				return;
			}
			fragment.refreshGridData();
			DialogHelper.removeLoadingDialog(fragment.getActivity().getSupportFragmentManager());
			super.onPostExecute(result);
	}

	@Override
	protected void onPreExecute() {
		DialogHelper.showLoadingDialog(fragment.getActivity().getSupportFragmentManager(),fragment.getString(R.string.loading_info_title));
		super.onPreExecute();
	}
}
