/*
 * Handles taps on a BannerBottomView. If its banner names a non-empty POI id, it starts
 * PoiDetailActivity with that id in the "id" extra. Otherwise it opens the banner's click URL
 * through IntentHelper.openWebIntent, titled with the app name.
 */
package es.quavoria.ui.widgets;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import es.quavoria.R;
import es.quavoria.helpers.IntentHelper;
import es.quavoria.ui.detail.PoiDetailActivity;

class BannerClickListener implements View.OnClickListener {
    final BannerBottomView bannerView;

    BannerClickListener(BannerBottomView bannerView) {
        this.bannerView = bannerView;
    }

    @Override
    public void onClick(View v) {
        String poiId = bannerView.banner.getPoi_id();
        if (poiId != null && !poiId.isEmpty()) {
            final Intent intent = new Intent(bannerView.context, PoiDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("id", poiId);
            intent.putExtras(bundle);
            // NEW_TASK lets startActivity work even when bannerView.context is not an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            bannerView.context.startActivity(intent);
        } else {
            IntentHelper.openWebIntent(bannerView.context, bannerView.getBannerUrlClick(), bannerView.context.getString(R.string.quavoria_name), null);
        }
    }
}
