/*
 * Started service that polls for location-based notifications. onCreate makes a Handler on the
 * main thread. Each onStartCommand carrying extras stores the given coordinates, re-registers a
 * listener on the network and GPS providers that keeps them current, and schedules pollingTask one
 * minute later, replacing any poll already queued. The task queries nearby results, calls
 * showNotification when any match, and reposts itself every 30 minutes. onDestroy cancels the
 * queued poll and unregisters the listener.
 */
package es.quavoria.services;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;

import es.quavoria.R;
import es.quavoria.data.model.NotificationLocResult;
import es.quavoria.ui.NotificationsMapActivity;

public class NotificationLocService extends Service {


	public LocationManager locationManager;
    public ServiceLocationListener listener;
    public Location previousBestLocation = null;

    /**
     * Strings read by NotificationLocTask, which skips the query while either is null or empty.
     */
    String latitude;
	String longitude;


    NotificationLocResult notificationResult;

	public static final String BROADCAST_ACTION = "Notification by loc";

	/**
	 * Built in onCreate, before any onStartCommand, so onStartCommand and onDestroy use it without
	 * a null check.
	 */
	Handler handler;

    int count = 0;

	
	@Override
	public IBinder onBind(Intent intent) {
		// Returning null means clients cannot bind; the service runs only through start calls.
		return null;
	}

	@Override
	public void onCreate() {
	    Log.v("IntentService", "CREATESERVICE");

		handler = new Handler();
	}
	
	@Override
	public void onDestroy() {
	    super.onDestroy();
	    Log.v("STOP_SERVICE", "DONE");
	    handler.removeCallbacks(pollingTask);
	    if (locationManager != null && listener != null) {
	        locationManager.removeUpdates(listener);
	    }
	}
	
	private Runnable pollingTask = new NotificationLocTask(this);
	
	/**
	 * Same flow as the intent service's version but with the launcher icon. The result is
	 * Gson-serialized under "data", PendingIntent request code 0 with FLAG_UPDATE_CURRENT keeps
	 * one intent carrying the latest extras, and notification id 0 replaces the previous
	 * notification.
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
	        .setSmallIcon(R.mipmap.ic_launcher)
	        .setContentIntent(pIntent)
	        .setAutoCancel(true).build();
	    
	    
	    // Use the notification manager service to issue the notification
	    NotificationManager notificationManager = 
	    (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
	    
	    notificationManager.notify(0, n);
	}
	
	/**
	 * Starts the wrapper thread and returns it already running.
	 */
	public static Thread performOnBackgroundThread(final Runnable runnable) {
	    final Thread t = new ServiceBackgroundThread(runnable);
	    t.start();
	    return t;
	}
	
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
        Log.v("IntentService", "STARTSERVICE");

        {
            // A sticky restart delivers a null intent
            Bundle extras = intent != null ? intent.getExtras() : null;
            if(extras !=null)
            {
                latitude = extras.getString("lat");
                longitude = extras.getString("lon");

                locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
                // Unregistering the old listener before creating a new one keeps repeated starts
                // from accumulating listeners.
                if (listener != null) {
                    locationManager.removeUpdates(listener);
                }
                listener = new ServiceLocationListener(this);
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 4000, 0, listener);
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 4000, 0, listener);
                Log.v("IntentService", "POSTDELAYED");

                // Removing first means a repeated start resets the countdown: the next poll comes
                // 60 s (60 * 1000 ms) after the latest start, not one poll per start.
                handler.removeCallbacks(pollingTask);
                handler.postDelayed(pollingTask, 60 * 1000);

            }
        }
		
		// Without extras, including a sticky restart, nothing new is scheduled here, so only a
		// later start with extras queues a fresh poll.
		return super.onStartCommand(intent,flags,startId);
	}

    /**
     * Copies every fix into the service's coordinate strings; the toasts on provider changes use
     * the application context.
     */
    public static class ServiceLocationListener implements LocationListener {
        final NotificationLocService service;

        public ServiceLocationListener(NotificationLocService service) {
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
