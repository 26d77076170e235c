/*
 * Opens the detail screen of the place a job offer links to. The offer's poi id goes under "id"
 * with an empty "categoryName", and the start goes through the application context. The activity
 * attaches this only when the linked place is active.
 */
package es.quavoria.ui.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import es.quavoria.data.model.WorkItem;

class WorkPoiClickListener implements View.OnClickListener {
   final WorkDetailActivity workActivity;
   final WorkItem workItem;

   WorkPoiClickListener(WorkDetailActivity activity, WorkItem item) {
      this.workActivity = activity;
      this.workItem = item;
   }

   @Override
   public void onClick(View view) {
      Intent intent = new Intent(this.workActivity.getApplicationContext(), PoiDetailActivity.class);
      Bundle bundle = new Bundle();
      bundle.putString("id", this.workItem.getPoiId());
      bundle.putString("categoryName", "");
      intent.putExtras(bundle);
      // FLAG_ACTIVITY_NEW_TASK, required when starting from the application context
      intent.addFlags(268435456);
      this.workActivity.getApplicationContext().startActivity(intent);
   }
}
