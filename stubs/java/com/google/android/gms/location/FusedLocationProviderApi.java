/*
 * Stand-in for Google Play services FusedLocationProviderApi: hands the request on to Android's
 * LocationManager, asking every enabled provider but the passive one for updates at the request's
 * interval and smallest displacement, on the main thread. Each location goes to the
 * listener while the client stays connected; the first one after the client disconnects ends the
 * updates instead.
 */
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public final class FusedLocationProviderApi {

    FusedLocationProviderApi() {
    }

    public PendingResult<Status> requestLocationUpdates(GoogleApiClient client, LocationRequest request,
            LocationListener listener) {
        LocationManager manager = (LocationManager) client.getContext().getSystemService(Context.LOCATION_SERVICE);
        ForwardingListener forwarding = new ForwardingListener(client, manager, listener);
        for (String provider : manager.getProviders(true)) {
            if (!LocationManager.PASSIVE_PROVIDER.equals(provider)) {
                manager.requestLocationUpdates(provider, request.interval, request.smallestDisplacement,
                        forwarding, Looper.getMainLooper());
            }
        }
        return new PendingResult<Status>(new Status(0));
    }

    private static final class ForwardingListener implements android.location.LocationListener {

        private final GoogleApiClient client;
        private final LocationManager manager;
        private final LocationListener listener;

        ForwardingListener(GoogleApiClient client, LocationManager manager, LocationListener listener) {
            this.client = client;
            this.manager = manager;
            this.listener = listener;
        }

        @Override
        public void onLocationChanged(Location location) {
            if (client.isConnected()) {
                listener.onLocationChanged(location);
            } else {
                manager.removeUpdates(this);
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    }
}
