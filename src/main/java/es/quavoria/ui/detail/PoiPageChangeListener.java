/*
 * Only onPageSelected does work. Moving off page 0 loads the place images once, guarded by
 * showingPoiImages. Returning to page 0 shows the image of the promotion named by promotionId
 * whenever one is set.
 */
package es.quavoria.ui.detail;

import android.support.v4.view.ViewPager.OnPageChangeListener;

class PoiPageChangeListener implements OnPageChangeListener {
   final PoiDetailActivity poiActivity;

   PoiPageChangeListener(PoiDetailActivity activity) {
      this.poiActivity = activity;
   }

   @Override
   public void onPageScrollStateChanged(int state) {
   }

   @Override
   public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
   }

   @Override
   public void onPageSelected(int position) {
      if(position != 0 && !this.poiActivity.showingPoiImages) {
         this.poiActivity.showPoiImages();
      } else if(position == 0 && this.poiActivity.promotionId != null) {
         this.poiActivity.showPromoImage(this.poiActivity.poi.getPromotionById(this.poiActivity.promotionId));
      }

   }
}
