/*
 * Stand-in for Google Play services maps VisibleRegion: the part of the earth a map's viewport
 * shows, as bounds.
 */
package com.google.android.gms.maps.model;

public final class VisibleRegion {

    public final LatLngBounds latLngBounds;

    public VisibleRegion(LatLngBounds latLngBounds) {
        this.latLngBounds = latLngBounds;
    }
}
