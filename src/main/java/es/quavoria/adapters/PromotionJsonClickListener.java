/*
 * Click handler that opens PromotionDetailActivity, passing the whole promotion as a JSON string
 * under the "data" extra, built by DataHelper.getStringJson.
 */
package es.quavoria.adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import es.quavoria.data.model.PromotionItem;
import es.quavoria.helpers.DataHelper;
import es.quavoria.ui.detail.PromotionDetailActivity;

class PromotionJsonClickListener implements View.OnClickListener {
    final PromotionItem promotion;
    final Context context;
    final GridBaseAdapter adapter;

    PromotionJsonClickListener(GridBaseAdapter adapter, Context context, PromotionItem promotion) {
        this.adapter = adapter;
        this.context = context;
        this.promotion = promotion;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(context, PromotionDetailActivity.class);
        Bundle bundle = new Bundle();
        // The extra carries the promotion's contents rather than an id, unlike the POI, place and
        // event listeners in this package, so what is shown is the item as it was at tap time.
        bundle.putString("data", DataHelper.getStringJson(promotion));
        intent.putExtras(bundle);
        // Needed because the stored context may not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
