/*
 * Opens the POI detail screen for the promotion's point of interest when tapped.
 */
package es.quavoria.ui.fragments.tabs;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import es.quavoria.ui.detail.PoiDetailActivity;

class PoiDetailClickListener implements View.OnClickListener {
    final PromotionsDetailTabFragment detailFragment;

PoiDetailClickListener(PromotionsDetailTabFragment fragment) {
   super();
   this.detailFragment = fragment;
 }

 @Override
 public void onClick(View view) {
    Intent intent = new Intent(this.detailFragment.getActivity(), PoiDetailActivity.class);
    Bundle bundle = new Bundle();
    // The POI id travels under the "id" key, and "categoryName" is sent as an empty string rather
    // than left out.
    bundle.putString("id", this.detailFragment.promotion.getPoiId());
   bundle.putString("categoryName", "");
   intent.putExtras(bundle);
   intent.addFlags(268435456);
   this.detailFragment.startActivity(intent);
  }
}
