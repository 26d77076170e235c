/*
 * Stand-in for Google Play services maps Projection: a snapshot of a map's camera and viewport
 * (in dp) that gives the visible region. It uses the Web Mercator projection with 256 dp tiles:
 * at zoom z the world is 256 * 2^z dp wide, so a 360 dp wide view at zoom 2 shows about 126
 * degrees of longitude.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

public final class Projection {

    static final double TILE_SIZE = 256.0;
    private static final double MAX_LATITUDE = 85.05112878;

    private final CameraPosition camera;
    private final float widthDp;
    private final float heightDp;

    Projection(CameraPosition camera, float widthDp, float heightDp) {
        this.camera = camera;
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    public VisibleRegion getVisibleRegion() {
        double world = TILE_SIZE * Math.pow(2, camera.zoom);
        double centerX = x(camera.target.longitude);
        double centerY = y(camera.target.latitude);
        double halfWidth = widthDp / 2.0 / world;
        double halfHeight = heightDp / 2.0 / world;
        double north = latitude(Math.max(0.0, centerY - halfHeight));
        double south = latitude(Math.min(1.0, centerY + halfHeight));
        double west;
        double east;
        if (2 * halfWidth >= 1.0) {
            west = -180.0;
            east = Math.nextDown(180.0);
        } else {
            west = longitude(centerX - halfWidth);
            east = longitude(centerX + halfWidth);
        }
        return new VisibleRegion(new LatLngBounds(new LatLng(south, west), new LatLng(north, east)));
    }

    /** Longitude to a world fraction, 0 at -180 and 1 at 180. */
    static double x(double longitude) {
        return (longitude + 180.0) / 360.0;
    }

    /** Latitude to a world fraction, 0 at the top (north) and 1 at the bottom. */
    static double y(double latitude) {
        double phi = Math.toRadians(Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, latitude)));
        return 0.5 - Math.log(Math.tan(Math.PI / 4 + phi / 2)) / (2 * Math.PI);
    }

    static double longitude(double x) {
        return x * 360.0 - 180.0;
    }

    static double latitude(double y) {
        return Math.toDegrees(2 * Math.atan(Math.exp((0.5 - y) * 2 * Math.PI)) - Math.PI / 2);
    }
}
