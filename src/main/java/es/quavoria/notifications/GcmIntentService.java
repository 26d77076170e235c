/*
 * Handles incoming GCM intents on the IntentService worker thread. Each intent is classified with
 * GoogleCloudMessaging.getMessageType, and a notification is posted for send errors, server-side
 * deletions and normal messages. Other types are ignored. After handling, the intent is passed to
 * GcmBroadcastReceiver.completeWakefulIntent.
 */
package es.quavoria.notifications;

import android.app.IntentService;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.google.android.gms.gcm.GoogleCloudMessaging;

import es.quavoria.QuavoRiaApplication;
import es.quavoria.R;
import es.quavoria.ui.MainActivity;

public class GcmIntentService extends IntentService {
	public static final int NOTIFICATION_ID = 1;
	private NotificationManager notificationManager;

	public GcmIntentService() {
		super("GcmIntentService");
	}

	private int getNotificationIcon() {
		// Lollipop and later get a dedicated push icon, and earlier versions reuse the launcher
		// icon.
		boolean isLolliPop = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
		return isLolliPop ? R.drawable.ic_push_logo : R.mipmap.ic_launcher;
	}

	private void showNotification(String msg) {

		notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

		// Tapping the notification opens MainActivity. With request code 0 and flags 0, an
		// existing matching PendingIntent is returned unchanged.
		PendingIntent contentIntentToReference = PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class), 0);
		QuavoRiaApplication application = (QuavoRiaApplication) getApplication();
		NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this)
				.setSmallIcon(getNotificationIcon())
				.setContentTitle(application.getAppName())
				.setStyle(new NotificationCompat.BigTextStyle().bigText(msg))
				.setAutoCancel(true)
				.setContentText(msg);
		mBuilder.setContentIntent(contentIntentToReference);
		// The fixed id 1 means each new notification replaces the one still showing instead of
		// stacking.
		notificationManager.notify(NOTIFICATION_ID, mBuilder.build());
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		Bundle extras = intent.getExtras();
		GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(this);

		String messageType = gcm.getMessageType(intent);

		// Intents without extras post nothing but still reach completeWakefulIntent below.
		if (!extras.isEmpty()) {
			String notice;

			if (GoogleCloudMessaging.MESSAGE_TYPE_SEND_ERROR.equals(messageType))

				showNotification("Send error: " + extras.toString());

			else if (GoogleCloudMessaging.MESSAGE_TYPE_DELETED
					.equals(messageType))

				showNotification("Deleted messages on server: "
						+ extras.toString());

			else if (GoogleCloudMessaging.MESSAGE_TYPE_MESSAGE
					.equals(messageType)) {

				Log.i("GcnIntentReceiver",
						"Completed work @ " + SystemClock.elapsedRealtime());

				// For normal messages the displayed text is the value of the "Notice" extra.
				notice = extras.getString("Notice");

				showNotification(notice);

				Log.i("GcnIntentReceiver", "Received: " + extras.toString());
			}
		}

		GcmBroadcastReceiver.completeWakefulIntent(intent);
	}
}
