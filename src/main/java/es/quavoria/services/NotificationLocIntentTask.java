/*
 * Runnable behind the intent service's polling loop. It re-requests location updates on the main
 * looper, fetches results for the service's current coordinates and push-distance preference, and
 * notifies when the count across enabled categories is above zero. Each run, successful or not,
 * reposts itself on the service's Handler 30 minutes later (30 * 60 * 1000 = 1,800,000 ms).
 */
package es.quavoria.services;

import android.location.LocationManager;
import android.os.Looper;
import android.util.Log;

import es.quavoria.R;
import es.quavoria.helpers.DataHelper;
import es.quavoria.helpers.PreferencesHelper;

class NotificationLocIntentTask implements Runnable {
    final NotificationLocIntentService service;

    NotificationLocIntentTask(NotificationLocIntentService service) {
        this.service = service;
    }

    @Override
    public void run() {
        try {
            // Passing the main looper lets this register from the plain startup thread, which has
            // no looper of its own.
            service.locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 4000, 0, service.listener, Looper.getMainLooper());
            service.locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 4000, 0, service.listener, Looper.getMainLooper());
            Log.v("IntentService", "UPDATETIMER");
            service.notificationResult = DataHelper.getNotificationLocResult(service.getApplicationContext(), service.latitude, service.longitude, PreferencesHelper.getPushDistance(service.getApplicationContext()));
            // A null result counts as zero, so no notification is shown.
            int nNotifications = service.notificationResult == null ? 0 : service.notificationResult.getNotificationsSize(false, PreferencesHelper.isPushWorkEnabled(service.getApplicationContext()), PreferencesHelper.isPushEventsEnabled(service.getApplicationContext()), PreferencesHelper.isPushPlacesEnabled(service.getApplicationContext()), PreferencesHelper.isPushPromotionsEnabled(service.getApplicationContext()));
            if (service.notificationResult != null && nNotifications > 0) {
                String text = String.format(service.getString(R.string.notifications_loc_text), nNotifications);
                service.showNotification(service.getString(R.string.notifications_loc_title), text, service.notificationResult);
            }

            service.handler.postDelayed(this, 30 * 60 * 1000);

        } catch (Exception e) {
            Log.e("IntentService", "UPDATETIMER failed", e);
            service.handler.postDelayed(this, 30 * 60 * 1000);
        }
    }
}
