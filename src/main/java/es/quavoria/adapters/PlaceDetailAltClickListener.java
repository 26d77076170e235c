/*
 * Click handler for one place that opens PlaceDetailActivity and passes only the place's id string
 * under the "id" extra, leaving the detail screen to work from that key.
 */
package es.quavoria.adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import es.quavoria.data.model.PlaceItem;
import es.quavoria.ui.detail.PlaceDetailActivity;

class PlaceDetailAltClickListener implements View.OnClickListener {
    final PlaceItem place;
    final Context context;
    final GridBaseAdapter adapter;

    PlaceDetailAltClickListener(GridBaseAdapter adapter, Context context, PlaceItem place) {
        this.adapter = adapter;
        this.context = context;
        this.place = place;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(context, PlaceDetailActivity.class);
        Bundle bundle = new Bundle();
        // The id is read when tapped, so it matches the place object at that moment.
        bundle.putString("id", place.getId());
        intent.putExtras(bundle);
        // The new-task flag allows starting the screen from a context that is not an Activity,
        // such as an application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
