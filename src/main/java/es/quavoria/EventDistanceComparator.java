/*
 * Orders event items by their distance from one reference location fixed at construction, so an
 * ascending sort puts the nearest event first. The distance comes from the fragment's
 * countDistance, so its unit and formula are whatever that method uses; this class only compares
 * the two results.
 */
package es.quavoria;

import com.google.android.gms.maps.model.LatLng;

import es.quavoria.data.model.EventItem;

import java.util.Comparator;

class EventDistanceComparator implements Comparator<EventItem> {

	final BaseGridFragment fragment;
	final LatLng location;
	
	EventDistanceComparator(BaseGridFragment f, LatLng l) {
		fragment = f;
		location = l;
	}
	

	public int compareByDistance(EventItem endPoint1, EventItem endPoint2) {
		double beginLat = location.latitude;
		double beginLng = location.longitude;
		double end1Lat = endPoint1.getPosition().latitude;
		double end1Lng = endPoint1.getPosition().longitude;
		double end2Lat = endPoint2.getPosition().latitude;
		double end2Lng = endPoint2.getPosition().longitude;

		// Each comparison computes both distances again; nothing is cached between calls.
		double distance1 = fragment.countDistance(beginLat, beginLng, end1Lat, end1Lng);

		double distance2 = fragment.countDistance(beginLat, beginLng, end2Lat, end2Lng);

		if (distance1 < distance2) {
			return -1; // endPoint1 is smaller than endPoint2
		} else if (distance1 > distance2) {
			return 1; // endPoint1 is larger than endPoint2
		} else {
			return 0; // endPoint1 is equal to endPoint2
		}

	}

	@Override
	public int compare(EventItem arg0, EventItem arg1) {
		return compareByDistance(arg0, arg1);

	}

}
