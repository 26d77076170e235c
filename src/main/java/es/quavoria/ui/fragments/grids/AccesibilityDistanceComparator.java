/*
 * Orders accessibility items by their distance from one reference position fixed at construction.
 * Each distance is measured with the owning fragment's countDistance, so an ascending sort with
 * this comparator puts nearer items first.
 */
package es.quavoria.ui.fragments.grids;

import com.google.android.gms.maps.model.LatLng;

import es.quavoria.data.model.AccesibilityItem;

import java.util.Comparator;

class AccesibilityDistanceComparator implements Comparator {
    final AccesibilityFragment fragment;
    final LatLng position;

    AccesibilityDistanceComparator(
            final AccesibilityFragment fragment,
            final LatLng position
    ) {
        this.fragment = fragment;
        this.position = position;
    }


    /**
     * Both distances are measured from the same reference point, so only each item's distance from
     * that point decides the result. For example, distances of 120 and 300 return -1, and equal
     * distances return 0.
     */
    public int compareByDistance(final AccesibilityItem a, final AccesibilityItem b) {
        double lat1 = position.latitude;
        double lon1 = position.longitude;

        double lata = a.getPosition().latitude;
        double lona = a.getPosition().longitude;

        double latb = b.getPosition().latitude;
        double lonb = b.getPosition().longitude;

        double distA = fragment.countDistance(lat1, lon1, lata, lona);
        double distB = fragment.countDistance(lat1, lon1, latb, lonb);

        if (distA < distB) {
            return -1;
        } else if (distA > distB) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public int compare(final Object a, final Object b) {
        // The casts are unchecked, so any element that is not an AccesibilityItem throws
        // ClassCastException during the sort.
        return compareByDistance((AccesibilityItem) a, (AccesibilityItem) b);
    }
}
