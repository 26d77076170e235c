/*
 * Opens the route detail screen for the tapped route, passing its id. When the preferences report
 * offline content, it shows a message dialog with the offline-unavailable title instead.
 */
package es.quavoria.adapters;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import es.quavoria.R;
import es.quavoria.data.model.RouteItem;
import es.quavoria.helpers.DialogHelper;
import es.quavoria.helpers.PreferencesHelper;
import es.quavoria.ui.detail.RouteDetailActivity;

class RouteClickListener implements View.OnClickListener {

    final RoutesGridAdapter adapter;
    final RouteItem item;

    RouteClickListener(RoutesGridAdapter adapter, RouteItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // Offline mode blocks the detail screen entirely. The dialog goes through the context's
        // support fragment manager, so the context must be a FragmentActivity.
        if (PreferencesHelper.isOfflineContent(this.adapter.context)) {
            DialogHelper.showMessageDialog(((FragmentActivity)this.adapter.context).getSupportFragmentManager(), this.adapter.context.getResources().getString(R.string.offline_unavailable_title));
            return;
        }

        Intent newActivity = new Intent(this.adapter.context, RouteDetailActivity.class);
        Bundle extras = new Bundle();
        extras.putString("id", this.item.getId());
        newActivity.putExtras(extras);
        // NEW_TASK lets startActivity succeed even when the adapter holds a non-Activity context.
        newActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.adapter.context.startActivity(newActivity);
    }
}
