/*
 * Sends a "TIMEUSED" event for the logged-in user, then schedules the next session check.
 * onPreExecute reads the user id, and doInBackground skips the request and yields null when there
 * is none. Whatever the response, onPostExecute updates the lifecycle handler's last activity,
 * stamps the last session event time and reposts sessionRunnable after ten seconds.
 */
package es.quavoria;

import android.os.AsyncTask;

import es.quavoria.data.model.RegistResponse;
import es.quavoria.data.model.UserItem;
import es.quavoria.helpers.PreferencesHelper;
import es.quavoria.helpers.SendDataHelper;

import java.util.Date;

class TimeUsedEventTask extends AsyncTask<Void, Void, RegistResponse> {

	final QuavoRiaApplication application;
	String userId = null;

	TimeUsedEventTask(QuavoRiaApplication app) {
		application = app;
	}

	@Override
	protected RegistResponse doInBackground(Void... params) {

		if (userId != null)
			return SendDataHelper.sendMonederoEvent(application.getApplicationContext(),application.getKeyCityCode(),userId,"TIMEUSED");
		else
			return null;

	}

	@Override
	protected void onPostExecute(RegistResponse response) {

		if (response != null && response.getResult().equals("OK")
				&& response.getUser() != null) {
			PreferencesHelper.setUserLogged(application.getApplicationContext(), response.getUser());
			
		}

		application.lifeCycleHandler.updateLastActivity();
		Date date = new Date();
		// SessionEventSender measures its one-minute gap from this timestamp.
		application.lastSessionEventTime = date.getTime();

		application.handler.postDelayed(application.sessionRunnable, 10000L);

		super.onPostExecute(response);

	}
	
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		UserItem user = PreferencesHelper.getUserLogged(application.getApplicationContext());
		if (user != null)
			userId = user.getId();
	}

}
