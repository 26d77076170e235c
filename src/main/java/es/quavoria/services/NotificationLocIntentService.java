/*
 * Polls for location-based notifications. onStartCommand reads starting coordinates from the
 * intent extras and registers a listener on the network and GPS providers that keeps latitude and
 * longitude current. It then starts a new thread running pollingTask, which queries results for
 * those coordinates, posts a notification through showNotification when any match, and reschedules
 * itself every 30 minutes on the Handler made in onStartCommand. onHandleIntent only logs, because
 * onStartCommand does not call super and so never passes intents to the IntentService queue.
 * onDestroy cancels the pending poll and unregisters the listener.
 */
package es.quavoria.services;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;

import es.quavoria.R;
import es.quavoria.data.model.NotificationLocResult;
import es.quavoria.ui.NotificationsMapActivity;

public class NotificationLocIntentService extends IntentService  {

	/**
	 * Set in onStartCommand only when the intent carries extras; until then it stays null, which
	 * onDestroy checks before removing updates.
	 */
	public LocationManager locationManager;
    public NotificationLocIntentService.ServiceLocationListener listener;
    public Location previousBestLocation = null;

    /**
     * Coordinates kept as strings: first taken from the "lat"/"lon" extras, then overwritten by
     * ServiceLocationListener on each fix, and read by the polling task.
     */
    String latitude;
	String longitude;


    /**
     * Last result fetched by the polling task; it is also serialized into the notification's tap
     * intent.
     */
    NotificationLocResult notificationResult;

	public static final String BROADCAST_ACTION = "Notification by loc";

	/**
	 * Replaced on every onStartCommand; the polling task reposts itself on whichever Handler is
	 * current when it finishes a run.
	 */
	Handler handler;

    int count = 0;

	
	/** 
	 * A constructor is required, and must call the super IntentService(String)
	 * constructor with a name for the worker thread.
	 */
	public NotificationLocIntentService() {
	    super("IntentService");
	}

	public NotificationLocIntentService(String name) {
	    super(name);
	}

	/**
	 * The IntentService calls this method from the default worker thread with
	 * the intent that started the service. When this method returns, IntentService
	 * stops the service, as appropriate.
	 */
    @Override
    protected void onHandleIntent(Intent workIntent) {
        Log.v("IntentService", "HANDLEINTENT");

    }

	
	@Override
	public void onDestroy() {
	    super.onDestroy();
	    Log.v("STOP_SERVICE", "DONE");
	    handler.removeCallbacks(pollingTask);
	    if (locationManager != null) {
	        locationManager.removeUpdates(listener);
	    }
	}
	
	private int getNotificationIcon() {
    	// Lollipop and later get the dedicated push icon; older versions fall back to the launcher
    	// icon.
    	boolean useWhiteIcon = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP);
    	return useWhiteIcon ? R.drawable.ic_push_logo : R.mipmap.ic_launcher;
    }

    /**
     * Builds a notification whose tap opens NotificationsMapActivity with the whole result
     * serialized by Gson as JSON under the "data" extra. Request code 0 with FLAG_UPDATE_CURRENT
     * reuses one PendingIntent and swaps in the newest extras, and notify id 0 replaces any
     * earlier notification instead of stacking another. setAutoCancel dismisses it when tapped.
     */
    final void showNotification(String title, String msg, NotificationLocResult notification) {

        Log.v("IntentService", "STARTSERVICE");
        Intent notificationQuavoriaIntent = new Intent(this, NotificationsMapActivity.class);

        Bundle extras = new Bundle();
        Gson gson = new Gson();

        String notificationJson = gson.toJson(notification, NotificationLocResult.class);
        extras.putString( "data", notificationJson);

        notificationQuavoriaIntent.putExtras(extras);

        PendingIntent pIntent = PendingIntent.getActivity(this, 0, notificationQuavoriaIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        Notification n  = new Notification.Builder(this)
                .setContentTitle(title)
                .setContentText(msg)
                .setSmallIcon(getNotificationIcon())
                .setContentIntent(pIntent)
                .setAutoCancel(true).build();

        // Use the notification manager service to issue the notification
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        notificationManager.notify(0, n);
    }

	
	/**
	 * Starts the thread before returning it, so callers get a thread that is already running.
	 */
	public static Thread performOnBackgroundThread(final Runnable runnable) {
	    final Thread t = new IntentServiceBackgroundThread(runnable);
	    t.start();
	    return t;
	}


    @Override
	public int onStartCommand(Intent intent, int flags, int startId) {

        Log.v("IntentService", "STARTCOMMAND");


        {
            // Drops the poll still queued on the previous Handler so that loop stops before a new
            // one is started below.
            if (handler != null) {
                handler.removeCallbacks(pollingTask);
            }
            // Created on the thread running onStartCommand, which is the main thread for a
            // service, so reposted polls run there.
            handler = new Handler();
            if (intent!= null) {
                Bundle extras = intent.getExtras();
                if(extras !=null)
                {
                    latitude = extras.getString("lat");
                    longitude = extras.getString("lon");

                    locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
                    // Unregistering the previous listener first keeps repeated starts from leaving
                    // old listeners receiving updates.
                    if (listener != null) {
                        locationManager.removeUpdates(listener);
                    }
                    listener = new ServiceLocationListener(this);
                    // Both providers report at most every 4000 ms with no minimum distance;
                    // whichever delivers last sets the coordinates.
                    locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 4000, 0, listener);
                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 4000, 0, listener);
                    Log.v("IntentService", "POSTDELAYED");
                }
            }
        }
        // The first poll runs at once on a fresh thread; later polls come from the Handler. If no
        // start has carried extras, locationManager is still null, and the task's catch logs that
        // failure and keeps rescheduling.
        Thread thread = new Thread(pollingTask);
        thread.start();
        // START_STICKY asks the system to recreate the service after it is killed, delivering a
        // null intent, which the intent check above allows for.
        return START_STICKY;
    }


    private Runnable pollingTask = new NotificationLocIntentTask(this);


    /**
     * Static nested class holding an explicit service reference; it writes each fix into the
     * service's coordinate fields.
     */
    public static class ServiceLocationListener implements LocationListener {
        final NotificationLocIntentService service;

        public ServiceLocationListener(NotificationLocIntentService service) {
            this.service = service;
        }

        @Override
        public void onLocationChanged(Location location) {

            service.latitude = String.valueOf(location.getLatitude());
            service.longitude = String.valueOf(location.getLongitude());

            Log.i("**************************************", "Location changed");
        }

        @Override
        public void onProviderDisabled(String provider) {
            // The same toast appears for either provider, network or GPS, since both are
            // registered with this listener.
            Toast.makeText(service.getApplicationContext(), "Gps Disabled", Toast.LENGTH_SHORT).show();

        }

        @Override
        public void onProviderEnabled(String provider) {
            Toast.makeText(service.getApplicationContext(), "Gps Enabled", Toast.LENGTH_SHORT).show();
        }


        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {}

    }

}
