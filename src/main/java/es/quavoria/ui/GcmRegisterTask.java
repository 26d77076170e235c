/*
 * Registers the device for Google Cloud Messaging on a background thread, using the project id
 * from the application, then sends the id to the backend and stores it through the splash
 * activity; the result message is logged on the UI thread.
 */
package es.quavoria.ui;

import android.os.AsyncTask;
import android.util.Log;

import com.google.android.gms.gcm.GoogleCloudMessaging;

import es.quavoria.QuavoRiaApplication;

import java.io.IOException;

class GcmRegisterTask extends AsyncTask<Void, Void, String> {

	final SplashActivity activity;

	GcmRegisterTask(SplashActivity activity) {

		this.activity = activity;

	}

	@Override
	protected String doInBackground(Void... params) {

		String msg = "";
		try {
			if (activity.gcm == null) {
				activity.gcm = GoogleCloudMessaging
						.getInstance(activity.getApplicationContext());
			}
			QuavoRiaApplication mA = (QuavoRiaApplication) activity
					.getApplication();

			activity.regId = activity.gcm.register(mA
					.getProjectIdString());
			msg = "Device registered";

			activity.sendRegistrationIdToBackend(activity.regId);

			// Persist the registration ID
			activity.storeRegistrationId(activity
					.getApplicationContext(), activity.regId);
		} catch (IOException ex) {
			// If register throws, neither the backend send nor the storage step runs.
			msg = "Error :" + ex.getMessage();
		}
		return msg;
	}

	@Override
	protected void onPostExecute(String msg) {
		Log.d("SplashActivity", "REGISTRATION MSG:  " + msg);
	}

}
