/*
 * Click handler for a promotion whose effect depends on where its grid is shown. Outside a POI
 * detail screen it opens PoiDetailActivity for the promotion's POI, passing both the POI id and
 * the promotion id. Inside one it asks the hosting PoiDetailActivity to switch its promotion tab
 * to this promotion instead of starting a new screen.
 */
package es.quavoria.adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import es.quavoria.data.model.PromotionItem;
import es.quavoria.ui.detail.PoiDetailActivity;

class PromotionClickListener implements View.OnClickListener {
    final PromotionItem promotion;
    final Context context;
    /**
     * True when the grid is shown inside PoiDetailActivity; in that case context must be that
     * activity, because onClick casts it.
     */
    final boolean inPoiDetail;
    final GridBaseAdapter adapter;

    /**
     * The inPoiDetail value is fixed at construction, so a listener always takes the same branch
     * for its lifetime.
     */
    PromotionClickListener(GridBaseAdapter adapter, boolean inPoiDetail, Context context, PromotionItem promotion) {
        this.adapter = adapter;
        this.inPoiDetail = inPoiDetail;
        this.context = context;
        this.promotion = promotion;
    }


    @Override
    public void onClick(View view) {
        if (!inPoiDetail) {
            Intent intent = new Intent(context, PoiDetailActivity.class);
            Bundle bundle = new Bundle();
            // Solo se abre el detalle si la promoción tiene un POI asociado
            if (promotion.getPoi() != null) {
                bundle.putString("id", promotion.getPoi().getId());
                // The promotion id travels alongside the POI id, so the detail screen knows which
                // of the POI's promotions was tapped.
                bundle.putString("promotionId", promotion.getId());
                intent.putExtras(bundle);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else {
                // A promotion without a POI has no detail screen to open, so a short toast is
                // shown instead and no activity starts.
                Toast.makeText(context, "No se ha podido cargar esta promoción guardada", Toast.LENGTH_SHORT).show();
            }
        } else {
            ((PoiDetailActivity) context).updatePromotionTab(promotion.getId());
        }
    }
}
