/*
 * Opens the work detail screen for a tapped item. Instead of an id, it passes DataHelper's string
 * form of the whole item as the "data" extra, reading the context from the adapter.
 */
package es.quavoria.adapters;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import es.quavoria.data.model.WorkItem;
import es.quavoria.helpers.DataHelper;
import es.quavoria.ui.detail.WorkDetailActivity;

class WorkItemClickListener implements View.OnClickListener {

    final WorkGridAdapter adapter;
    final WorkItem item;

    WorkItemClickListener(WorkGridAdapter adapter, WorkItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {

        Intent newActivity = new Intent(this.adapter.context, WorkDetailActivity.class);
        Bundle extras = new Bundle();
        extras.putString("data", DataHelper.getStringJson(this.item));
        newActivity.putExtras(extras);
        // NEW_TASK allows the start to succeed when the adapter's context is not an Activity.
        newActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.adapter.context.startActivity(newActivity);
    }
}
