/*
 * Stand-in for Google Play services LocationRequest: how often locations are wanted. create()
 * gives the real defaults: every hour, from any distance moved.
 */
package com.google.android.gms.location;

public final class LocationRequest {

    final long interval = 60 * 60 * 1000L;
    final float smallestDisplacement = 0f;

    private LocationRequest() {
    }

    public static LocationRequest create() {
        return new LocationRequest();
    }
}
