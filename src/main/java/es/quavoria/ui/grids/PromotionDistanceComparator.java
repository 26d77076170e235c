/*
 * Sorts PromotionItem objects nearest-first relative to a fixed origin, measuring each item's
 * position with the activity's countDistance.
 */
package es.quavoria.ui.grids;

import com.google.android.gms.maps.model.LatLng;

import es.quavoria.data.model.PromotionItem;

import java.util.Comparator;

class PromotionDistanceComparator implements Comparator {
    final PoiGridActivity activity;

    final LatLng origin;

    PromotionDistanceComparator(final PoiGridActivity activity, final LatLng origin) {
        this.activity = activity;
        this.origin = origin;
    }

    public int compareDistance(PromotionItem one, PromotionItem other) {
        double lat1 = origin.latitude;
        double lng1 = origin.longitude;
        double latA = one.getPosition().latitude;
        double lngA = one.getPosition().longitude;
        double latB = other.getPosition().latitude;
        double lngB = other.getPosition().longitude;
        // Both distances are measured from the same origin, so the result depends only on which
        // item is closer, with ties returning 0.
        double dis1 = activity.countDistance(lat1, lng1, latA, lngA);
        double dis2 = activity.countDistance(lat1, lng1, latB, lngB);
        int ret = 0;
        if (dis1 < dis2) {
            ret = -1;
        } else if (dis1 > dis2) {
            ret = 1;
        }
        return ret;
    }

    /**
     * The raw Comparator casts each argument to PromotionItem, so any other element type throws
     * ClassCastException during sorting.
     */
    @Override
    public int compare(Object localp1, Object localp2) {
        return compareDistance((PromotionItem) localp1, (PromotionItem) localp2);
    }
}
