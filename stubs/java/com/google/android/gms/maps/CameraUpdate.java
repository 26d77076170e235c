/*
 * Stand-in for Google Play services maps CameraUpdate: a camera move, either to a target and zoom
 * or to fit bounds inside the viewport less a padding in pixels. The map works out the new
 * CameraPosition when the move is applied, from its viewport at that time.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdate {

    private final LatLng target;
    private final float zoom;
    private final LatLngBounds bounds;
    private final int padding;

    CameraUpdate(LatLng target, float zoom, LatLngBounds bounds, int padding) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.padding = padding;
    }

    CameraPosition apply(float widthDp, float heightDp, float density) {
        if (bounds == null) {
            return new CameraPosition(target, GoogleMap.clampZoom(zoom));
        }
        double west = Projection.x(bounds.southwest.longitude);
        double spanX = Projection.x(bounds.northeast.longitude) - west;
        if (spanX < 0) {
            spanX += 1.0;
        }
        double north = Projection.y(bounds.northeast.latitude);
        double spanY = Projection.y(bounds.southwest.latitude) - north;
        double paddingDp = padding / density;
        double width = Math.max(1.0, widthDp - 2 * paddingDp);
        double height = Math.max(1.0, heightDp - 2 * paddingDp);
        double fitZoom = Double.POSITIVE_INFINITY;
        if (spanX > 0) {
            fitZoom = Math.min(fitZoom, log2(width / (spanX * Projection.TILE_SIZE)));
        }
        if (spanY > 0) {
            fitZoom = Math.min(fitZoom, log2(height / (spanY * Projection.TILE_SIZE)));
        }
        LatLng center = new LatLng(Projection.latitude(north + spanY / 2),
                Projection.longitude(west + spanX / 2));
        return new CameraPosition(center, GoogleMap.clampZoom((float) fitZoom));
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2);
    }
}
