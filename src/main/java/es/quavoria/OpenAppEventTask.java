/*
 * Reports an "OPENAPP" event for the logged-in user in the background. When the server answers
 * "OK" with a user, that user is stored as the logged-in one. onPreExecute runs first on the main
 * thread and reads the user id that doInBackground then sends.
 */
package es.quavoria;

import android.os.AsyncTask;

import es.quavoria.data.model.RegistResponse;
import es.quavoria.data.model.UserItem;
import es.quavoria.helpers.PreferencesHelper;
import es.quavoria.helpers.SendDataHelper;

class OpenAppEventTask extends AsyncTask<Void, Void, RegistResponse> {

	final QuavoRiaApplication application;
	/**
	 * Set by onPreExecute before doInBackground reads it.
	 */
	String userId = null;

	OpenAppEventTask(QuavoRiaApplication app) {
		application = app;
	}

	@Override
	protected RegistResponse doInBackground(Void... params) {
		return SendDataHelper.sendMonederoEvent(application.getApplicationContext(),application.getKeyCityCode(),userId,"OPENAPP");
	}

	@Override
	protected void onPostExecute(RegistResponse response) {

		if (response != null && response.getResult().equals("OK")
				&& response.getUser() != null) {
			PreferencesHelper.setUserLogged(application.getApplicationContext(), response.getUser());

		}
		

		super.onPostExecute(response);
		

	}
	
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		UserItem user = PreferencesHelper.getUserLogged(application.getApplicationContext());
		userId = user.getId();
	}

}
