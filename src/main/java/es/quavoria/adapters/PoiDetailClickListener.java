/*
 * Click handler for one POI that starts PoiDetailActivity with only the POI's id under the "id"
 * extra.
 */
package es.quavoria.adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import es.quavoria.data.model.Poi;
import es.quavoria.ui.detail.PoiDetailActivity;

class PoiDetailClickListener implements View.OnClickListener {
    final Poi poi;
    final Context context;
    final GridBaseAdapter adapter;

    PoiDetailClickListener(GridBaseAdapter adapter, Context context, Poi poi) {
        this.adapter = adapter;
        this.context = context;
        this.poi = poi;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(context, PoiDetailActivity.class);
        Bundle bundle = new Bundle();
        // The id is taken from the POI at click time; no category or promotion extras are added
        // here.
        bundle.putString("id", poi.getId());
        intent.putExtras(bundle);
        // The new-task flag lets the start succeed from a context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
