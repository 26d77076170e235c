/*
 * Returns true for every tap on a route map marker, which marks the tap as consumed so the map
 * skips its default marker behaviour.
 */
package es.quavoria.ui.detail;

import com.google.android.gms.maps.GoogleMap.OnMarkerClickListener;
import com.google.android.gms.maps.model.Marker;

class RouteMarkerClickListener implements OnMarkerClickListener {
   final RouteDetailActivity routeActivity;

   RouteMarkerClickListener(RouteDetailActivity activity) {
      this.routeActivity = activity;
   }

   @Override
   public boolean onMarkerClick(Marker marker) {
      return true;
   }
}
