/*
 * Stand-in for Google Play services maps CameraPosition: where the camera of a GoogleMap looks
 * (target) and how close (zoom, 2 to 21; at zoom z the world is 256 * 2^z dp wide).
 */
package com.google.android.gms.maps.model;

public final class CameraPosition {

    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    @Override
    public String toString() {
        return "CameraPosition{target=" + target + ", zoom=" + zoom + "}";
    }
}
