/*
 * Opens the detail screen of the place a promotion belongs to. The promotion's poi id goes under
 * "id" with an empty "categoryName", the same extras the other place links in this package send,
 * and the start goes through the application context.
 */
package es.quavoria.ui.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import es.quavoria.data.model.PromotionItem;

class PromotionPoiClickListener implements View.OnClickListener {
   final PromotionDetailActivity promotionActivity;
   final PromotionItem promotionItem;

   PromotionPoiClickListener(PromotionDetailActivity activity, PromotionItem item) {
      this.promotionActivity = activity;
      this.promotionItem = item;
   }

   @Override
   public void onClick(View view) {
      Intent intent = new Intent(this.promotionActivity.getApplicationContext(), PoiDetailActivity.class);
      Bundle bundle = new Bundle();
      bundle.putString("id", this.promotionItem.getPoiId());
      bundle.putString("categoryName", "");
      intent.putExtras(bundle);
      // FLAG_ACTIVITY_NEW_TASK, required when starting from the application context
      intent.addFlags(268435456);
      this.promotionActivity.getApplicationContext().startActivity(intent);
   }
}
