/*
 * Opens the place detail screen for the place linked to an event. The event's poi id is passed
 * under the "id" extra with an empty "categoryName", and the start goes through the application
 * context instead of the activity.
 */
package es.quavoria.ui.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import es.quavoria.data.model.EventItem;

class EventPoiClickListener implements View.OnClickListener {
   final EventDetailActivity eventActivity;
   final EventItem eventItem;

   EventPoiClickListener(EventDetailActivity activity, EventItem item) {
      this.eventActivity = activity;
      this.eventItem = item;
   }

   @Override
   public void onClick(View view) {
      Intent intent = new Intent(this.eventActivity.getApplicationContext(), PoiDetailActivity.class);
      Bundle bundle = new Bundle();
      bundle.putString("id", this.eventItem.getPoi_id());
      bundle.putString("categoryName", "");
      intent.putExtras(bundle);
      // FLAG_ACTIVITY_NEW_TASK, required when starting from the application context
      intent.addFlags(268435456);
      this.eventActivity.getApplicationContext().startActivity(intent);
   }
}
