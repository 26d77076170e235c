/*
 * Returns the route to its first stop by resetting the shared currentPoi to 0 and showing that
 * stop. The route needs at least one stop.
 */
package es.quavoria.ui.detail;

import android.view.View;


class RouteRestartClickListener implements View.OnClickListener {
   final RouteDetailActivity routeActivity;

   RouteRestartClickListener(RouteDetailActivity activity) {
      this.routeActivity = activity;
   }

   @Override
   public void onClick(View view) {
      this.routeActivity.currentPoi = 0;
      this.routeActivity.showRoutePoi(this.routeActivity.route.getRoutePoi().get(this.routeActivity.currentPoi));
   }
}
