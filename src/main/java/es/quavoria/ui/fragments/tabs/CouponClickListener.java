/*
 * Opens the coupon dialog when tapped, passing the promotion's coupon image, its coupon title and
 * the app's city code, all read from the detail fragment at tap time.
 */
package es.quavoria.ui.fragments.tabs;

import android.view.View;

import es.quavoria.helpers.DialogHelper;

class CouponClickListener implements View.OnClickListener {
   final PromotionsDetailTabFragment detailFragment;

   CouponClickListener(PromotionsDetailTabFragment fragment) {
      super();
      this.detailFragment = fragment;
   }

   @Override
   public void onClick(View view) {
      String couponTitle;
      // Only the first translation is read, and a null coupon title is passed as an empty string.
      if(this.detailFragment.promotion.getI18nTranslations().get(0).getTitle_cupon() != null) {
         couponTitle = this.detailFragment.promotion.getI18nTranslations().get(0).getTitle_cupon();
      } else {
         couponTitle = "";
      }

      DialogHelper.showCouponDialog(this.detailFragment.getActivity().getSupportFragmentManager(), this.detailFragment.promotion.getImageCupon(), couponTitle, this.detailFragment.mApplication.getKeyCityCode());
   }
}
