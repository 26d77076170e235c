/*
 * On tap, asks the intent helper for directions from the location helper's last stored coordinates
 * to the taxi stop's position, using the adapter's context.
 */
package es.quavoria.adapters;

import android.view.View;

import es.quavoria.data.model.TaxiStop;
import es.quavoria.helpers.IntentHelper;
import es.quavoria.helpers.LocationHelper;

class TaxiStopClickListener implements View.OnClickListener {

    final TaxiStopsGridAdapter adapter;
    final TaxiStop stop;

    TaxiStopClickListener(TaxiStopsGridAdapter adapter, TaxiStop stop) {
        this.adapter = adapter;
        this.stop = stop;
    }

    @Override
    public void onClick(View view) {
        IntentHelper.openGoToIntent(this.adapter.context, LocationHelper.getLastLatLng(), this.stop.getPosition());
    }
}
