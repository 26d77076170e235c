/*
 * Stand-in for Google Play services maps TileProvider: gives the tile at x, y for a zoom level, or
 * NO_TILE where there is none. Implemented by maps-utils' HeatmapTileProvider.
 */
package com.google.android.gms.maps.model;

public interface TileProvider {

    Tile NO_TILE = new Tile(-1, -1, null);

    Tile getTile(int x, int y, int zoom);
}
