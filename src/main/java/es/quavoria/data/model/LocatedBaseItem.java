/*
 * Base for items used with the Maps clustering library through ClusterItem: subclasses supply
 * getTypeMarker, and getPosition turns the two stored coordinate strings into a LatLng.
 */
package es.quavoria.data.model;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;

public abstract class LocatedBaseItem extends BaseItem implements ClusterItem {

    private String location_latitude;

    private String location_longitude;


    public String getLocation_latitude() {
        return location_latitude;
    }

    public void setLocation_latitude(String location_latitude) {
        this.location_latitude = location_latitude;
    }

    public String getLocation_longitude() {
        return location_longitude;
    }

    public void setLocation_longitude(String location_longitude) {
        this.location_longitude = location_longitude;
    }

    public abstract int getTypeMarker();

    /**
     * Parses both strings with Double.valueOf, so "40.4" and "-3.7" give LatLng(40.4, -3.7).
     * Non-numeric text throws NumberFormatException, and if either string is null the result is
     * LatLng(0, 0).
     */
    @Override
    public LatLng getPosition() {
         if (location_latitude != null && location_longitude != null){
             return new LatLng(Double.valueOf(location_latitude), Double.valueOf(location_longitude));
         }
        else
             return new LatLng(0,0);
    }
}
