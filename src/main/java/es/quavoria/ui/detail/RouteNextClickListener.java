/*
 * Moves the route forward by one stop through the activity's currentPoi index, which the previous,
 * restart and place listeners share.
 */
package es.quavoria.ui.detail;

import android.view.View;
import android.widget.Toast;

import es.quavoria.R;

class RouteNextClickListener implements View.OnClickListener {
   final RouteDetailActivity routeActivity;

   RouteNextClickListener(RouteDetailActivity activity) {
      this.routeActivity = activity;
   }

   @Override
   public void onClick(View view) {
      // With 3 stops and currentPoi 2, 2 + 1 reaches the size, so a toast reports the end and the
      // index stays within range.
      if(this.routeActivity.currentPoi + 1 >= this.routeActivity.route.getRoutePoi().size()) {
         Toast.makeText(this.routeActivity.getApplicationContext(), this.routeActivity.getString(R.string.route_end_poi), 0).show();
      } else {
         ++this.routeActivity.currentPoi;
         this.routeActivity.showRoutePoi(this.routeActivity.route.getRoutePoi().get(this.routeActivity.currentPoi));
      }

   }
}
