/*
 * Click handler for one event that opens EventDetailActivity and passes only the event's id string
 * under the "id" extra, so the detail screen gets a key rather than the event's contents.
 */
package es.quavoria.adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import es.quavoria.data.model.EventItem;
import es.quavoria.ui.detail.EventDetailActivity;

class EventDetailAltClickListener implements View.OnClickListener {
    final EventItem event;
    final Context context;
    final GridBaseAdapter adapter;

    EventDetailAltClickListener(GridBaseAdapter adapter, Context context, EventItem event) {
        this.adapter = adapter;
        this.context = context;
        this.event = event;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(context, EventDetailActivity.class);
        Bundle bundle = new Bundle();
        // The id is read at click time, so it reflects the event object as it is when tapped.
        bundle.putString("id", event.getId());
        intent.putExtras(bundle);
        // The new-task flag lets the start succeed when the stored context is not an Activity,
        // such as an application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
