/*
 * Stand-in for Google Play services maps Polyline: a line a GoogleMap keeps, with a copy of the
 * points, colour and width it was added with. No map is drawn.
 */
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {

    final String id;
    final List<LatLng> points;
    final int color;
    final float width;

    public Polyline(String id, PolylineOptions options) {
        this.id = id;
        this.points = new ArrayList<LatLng>(options.points);
        this.color = options.color;
        this.width = options.width;
    }
}
