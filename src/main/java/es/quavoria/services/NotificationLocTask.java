/*
 * Poll step for NotificationLocService, run on the service's Handler. When both coordinates are
 * present, it fetches results for them using the push-distance preference, counts those in enabled
 * categories, and posts a notification if the count is above zero. It then reposts itself 30
 * minutes later (1,800,000 ms) whether or not it queried, so missing coordinates only push back
 * the next attempt.
 */
package es.quavoria.services;

import android.util.Log;

import es.quavoria.R;
import es.quavoria.helpers.DataHelper;
import es.quavoria.helpers.PreferencesHelper;

class NotificationLocTask implements Runnable {
    final NotificationLocService service;

    NotificationLocTask(NotificationLocService service) {
        this.service = service;
    }

    @Override
    public void run() {
        Log.v("IntentService", "UPDATETIMER");
        if (service.latitude != null && !service.latitude.isEmpty() && service.longitude != null && !service.longitude.isEmpty()) {

            service.notificationResult = DataHelper.getNotificationLocResult(service.getApplicationContext(), service.latitude, service.longitude,PreferencesHelper.getPushDistance(service.getApplicationContext()));
            // A null result yields a count of zero, so no notification is shown.
            int nNotifications = service.notificationResult == null ? 0 : service.notificationResult.getNotificationsSize(false, PreferencesHelper.isPushWorkEnabled(service.getApplicationContext()), PreferencesHelper.isPushEventsEnabled(service.getApplicationContext()), PreferencesHelper.isPushPlacesEnabled(service.getApplicationContext()), PreferencesHelper.isPushPromotionsEnabled(service.getApplicationContext()));

            if (service.notificationResult != null && nNotifications > 0) {
                String text = String.format(service.getString(R.string.notifications_loc_text), nNotifications);
                service.showNotification(service.getString(R.string.notifications_loc_title), text, service.notificationResult);
            }

        }
        service.handler.postDelayed(this, 30 * 60 * 1000);
    }
}
