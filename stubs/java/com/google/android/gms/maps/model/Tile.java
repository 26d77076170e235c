/*
 * Stand-in for Google Play services maps Tile: a tile image (encoded bytes) of the given size in
 * pixels. Only maps-utils' HeatmapTileProvider makes them; no map asks for tiles here.
 */
package com.google.android.gms.maps.model;

public final class Tile {

    public final int width;
    public final int height;
    public final byte[] data;

    public Tile(int width, int height, byte[] data) {
        this.width = width;
        this.height = height;
        this.data = data;
    }
}
