/*
 * Loads the home data for the application's current city code on a background thread. On the main
 * thread it stores the result in the shared application object, saves the first translation's
 * language when no language is saved yet, and asks the fragment to lay out its social section.
 */
package es.quavoria.ui.fragments;

import android.os.AsyncTask;
import android.util.Log;

import es.quavoria.data.model.InfoHome;
import es.quavoria.helpers.DataHelper;
import es.quavoria.helpers.PreferencesHelper;

class HomeDataLoadTask extends AsyncTask<Void, Void, Void> {
	final HomeFragment fragment;
	private InfoHome infoHome = null;

	HomeDataLoadTask(HomeFragment fragment) {
		this.fragment = fragment;
		// Starts non-null, but doInBackground replaces it with whatever DataHelper returns, so
		// onPostExecute still checks for null.
		this.infoHome = new InfoHome();
	}

	@Override
	protected Void doInBackground(Void... params) {

		Log.d("static", "getStaticData on HOme");
		infoHome = DataHelper.getInfoHome(fragment.getActivity().getApplicationContext(), fragment.mApplication.getKeyCityCode());
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		super.onPostExecute(result);

		if (infoHome != null) {
			fragment.mApplication.setInfoHome(infoHome);
			// The data is already stored in the application at this point, so only the UI steps
			// are skipped when the fragment has lost its activity.
			if (fragment.getActivity() == null) {
				return;
			}
			

			// set language settings if first time
			if (PreferencesHelper.getLanguageCode(fragment.getActivity().getApplicationContext()) == null) {

				PreferencesHelper.setLanguageCode(fragment.getActivity().getApplicationContext(),
						infoHome.getI18nTranslations().get(0).getLang());
			}
			fragment.configureSocialLayout();

		}
	}

}
