/*
 * Click handler that opens ParkingDetailActivity for one parking item, serializing the whole item
 * to JSON with Gson and passing it under the "data" extra instead of an id.
 */
package es.quavoria.adapters;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;

import es.quavoria.data.model.ParkingItem;
import es.quavoria.ui.detail.ParkingDetailActivity;

class ParkingClickListener implements View.OnClickListener {
    final ParkingItem item;
    final ParkingGridAdapter adapter;

    ParkingClickListener(ParkingGridAdapter adapter, ParkingItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // Lanzamos actividad con el detalle
        Intent intent = new Intent(adapter.context, ParkingDetailActivity.class);
        // A new Gson instance is built on each click; the JSON reflects the item's fields at tap
        // time.
        Gson gson = new Gson();
        // Creamos bundle y pasamos el ParkingItem como JSON
        Bundle bundle = new Bundle();
        // The receiving screen gets the item's contents as a string, so any field Gson cannot
        // serialize will not reach it.
        bundle.putString("data", gson.toJson(item));
        intent.putExtras(bundle);
        // Needed because adapter.context may not be an Activity, and starting an activity from
        // another kind of context requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.context.startActivity(intent);
    }
}
