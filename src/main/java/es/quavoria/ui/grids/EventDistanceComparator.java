/*
 * Orders EventItem objects by their distance from a fixed origin, nearest first, using the
 * activity's countDistance for both items on each comparison.
 */
package es.quavoria.ui.grids;

import com.google.android.gms.maps.model.LatLng;

import es.quavoria.data.model.EventItem;

import java.util.Comparator;

class EventDistanceComparator implements Comparator {


    final GlobalEventActivity activity;
    final LatLng origin;

    EventDistanceComparator(GlobalEventActivity activity, LatLng origin){
        this.activity = activity;
        this.origin = origin;
    }
    public int compareByDistance(EventItem object1, EventItem object2) {

        double oLatitude = origin.latitude;
        double oLongitude = origin.longitude;

        double latitude1 = object1.getPosition().latitude;
        double longitude1 = object1.getPosition().longitude;
        double latitude2 = object2.getPosition().latitude;
        double longitude2 = object2.getPosition().longitude;
        double distance1 = activity.countDistance(oLatitude, oLongitude, latitude1,
                longitude1);
        double distance2 = activity.countDistance(oLatitude, oLongitude, latitude2,
                longitude2);
        // Returns an explicit -1, 0 or 1 rather than a subtracted int: distances 120.4 and 120.9
        // give -1, where a cast difference would truncate to 0.
        return distance1 < distance2 ? -1 : distance1 > distance2 ? 1 : 0;
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        // This is a raw Comparator, so anything other than an EventItem fails here with a
        // ClassCastException.
        return compareByDistance((EventItem) lhs, (EventItem) rhs);
    }
}
