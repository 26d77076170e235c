/*
 * Opens the detail of the route stop at currentPoi. A stop with a non-empty poi id opens the place
 * detail screen with "id" and an empty "categoryName". Otherwise a non-empty place id opens
 * PlaceDetailActivity with only "id". A stop with neither id does nothing.
 */
package es.quavoria.ui.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;


class RoutePoiClickListener implements View.OnClickListener {
   final RouteDetailActivity routeActivity;

   RoutePoiClickListener(RouteDetailActivity activity) {
      this.routeActivity = activity;
   }

   @Override
   public void onClick(View view) {
      if(this.routeActivity.route.getRoutePoi().get(this.routeActivity.currentPoi).getPoiId() != null && !this.routeActivity.route.getRoutePoi().get(this.routeActivity.currentPoi).getPoiId().isEmpty()) {
         // This starts from the activity itself rather than the application context, so no
         // new-task flag is added here.
         Intent poiIntent = new Intent(this.routeActivity, PoiDetailActivity.class);
         Bundle poiBundle = new Bundle();
         poiBundle.putString("id", this.routeActivity.route.getRoutePoi().get(this.routeActivity.currentPoi).getPoiId());
         poiBundle.putString("categoryName", "");
         poiIntent.putExtras(poiBundle);
         this.routeActivity.startActivity(poiIntent);
      } else if(this.routeActivity.route.getRoutePoi().get(this.routeActivity.currentPoi).getPlaceId() != null && !this.routeActivity.route.getRoutePoi().get(this.routeActivity.currentPoi).getPlaceId().isEmpty()) {
         Intent placeIntent = new Intent(this.routeActivity, PlaceDetailActivity.class);
         Bundle placeBundle = new Bundle();
         placeBundle.putString("id", this.routeActivity.route.getRoutePoi().get(this.routeActivity.currentPoi).getPlaceId());
         placeIntent.putExtras(placeBundle);
         this.routeActivity.startActivity(placeIntent);
      }

   }
}
