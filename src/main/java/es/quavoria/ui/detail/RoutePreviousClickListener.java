/*
 * Moves the route back by one stop through the shared currentPoi index.
 */
package es.quavoria.ui.detail;

import android.view.View;
import android.widget.Toast;

import es.quavoria.R;

class RoutePreviousClickListener implements View.OnClickListener {
   final RouteDetailActivity routeActivity;

   RoutePreviousClickListener(RouteDetailActivity activity) {
      this.routeActivity = activity;
   }

   @Override
   public void onClick(View view) {
      // At index 0 the index is not lowered and a toast says the route start is reached, so the
      // index never drops below 0.
      if(this.routeActivity.currentPoi > 0) {
         --this.routeActivity.currentPoi;
         this.routeActivity.showRoutePoi(this.routeActivity.route.getRoutePoi().get(this.routeActivity.currentPoi));
      } else {
         Toast.makeText(this.routeActivity.getApplicationContext(), this.routeActivity.getString(R.string.route_start_poi), 0).show();
      }

   }
}
