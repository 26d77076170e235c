/*
 * Opens the coupon dialog for a promotion with its coupon image, a coupon title and the current
 * city code.
 */
package es.quavoria.ui.detail;

import android.view.View;

import es.quavoria.data.model.PromotionItem;
import es.quavoria.helpers.DialogHelper;

class PromotionCouponClickListener implements View.OnClickListener {
   final PromotionDetailActivity promotionActivity;
   final PromotionItem promotionItem;

   PromotionCouponClickListener(PromotionDetailActivity activity, PromotionItem item) {
      this.promotionActivity = activity;
      this.promotionItem = item;
   }

   @Override
   public void onClick(View view) {
      String couponTitle;
      // Only the first translation is read. A null coupon title becomes an empty string, so the
      // dialog never gets a null title.
      if(this.promotionItem.getI18nTranslations().get(0).getTitle_cupon() != null) {
         couponTitle = this.promotionItem.getI18nTranslations().get(0).getTitle_cupon();
      } else {
         couponTitle = "";
      }

      DialogHelper.showCouponDialog(this.promotionActivity.getSupportFragmentManager(), this.promotionItem.getImageCupon(), couponTitle, this.promotionActivity.mApplication.getKeyCityCode());
   }
}
