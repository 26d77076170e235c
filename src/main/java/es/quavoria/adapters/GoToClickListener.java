/*
 * Click handler that starts navigation to one accessibility item, handing the intent helper the
 * device's last known position as origin and the item's position as destination.
 */
package es.quavoria.adapters;

import android.content.Context;
import android.view.View;

import es.quavoria.data.model.AccesibilityItem;
import es.quavoria.helpers.IntentHelper;
import es.quavoria.helpers.LocationHelper;

class GoToClickListener implements View.OnClickListener {
    final AccesibilityItem accessibility;
    final Context context;
    final GridBaseAdapter adapter;

    GoToClickListener(GridBaseAdapter adapter, Context context, AccesibilityItem accessibility) {
        this.adapter = adapter;
        this.context = context;
        this.accessibility = accessibility;
    }

    /**
     * The origin is read from LocationHelper when tapped, not when the listener is built, so each
     * tap uses whatever position it holds at that moment.
     */
    @Override
    public void onClick(View v) {
        // Lanzamos el Intent desde las coordenadas actuales
        IntentHelper.openGoToIntent(context, LocationHelper.getLastLatLng(), accessibility.getPosition());
    }
}
