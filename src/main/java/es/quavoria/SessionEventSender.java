/*
 * Decides whether to send a session time-used event. The event goes out only if more than one
 * minute has passed since the application's last session event, the network is available and a
 * user is logged in; it is sent by starting a TimeUsedEventTask on the thread pool. Otherwise the
 * application's session runnable is reposted to try again in ten seconds. Example: with 45 seconds
 * elapsed, it retries.
 */
package es.quavoria;

import android.os.AsyncTask;
import android.util.Log;

import es.quavoria.helpers.PreferencesHelper;
import es.quavoria.listeners.ApplicationLifeCycleHandler;

import java.util.Date;

class SessionEventSender implements Runnable {

	final QuavoRiaApplication application;

	SessionEventSender(QuavoRiaApplication app) {
		application = app;
	}

	@Override
	public void run() {
		Date date = new Date();
		long time = date.getTime();
		long leftTime = time - application.lastSessionEventTime;
		if (leftTime > 60*1000L && QuavoRiaApplication.isNetworkAvailable(application.getApplicationContext())
				&& PreferencesHelper.isUserLogin(application.getApplicationContext())) {
			Log.d(ApplicationLifeCycleHandler.class.getSimpleName(), "SEND-SESSIONEVENT");

			TimeUsedEventTask task = new TimeUsedEventTask(application);
			task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		} else {
			Log.d(ApplicationLifeCycleHandler.class.getSimpleName(), "TRY-AGAIN");
			application.handler.postDelayed(application.sessionRunnable, 10000L);
		}

	}

}
