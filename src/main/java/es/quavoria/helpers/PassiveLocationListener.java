/*
 * Passes every location fix it receives straight to LocationHelper; the other callbacks do
 * nothing.
 */
package es.quavoria.helpers;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

/**
 * Guarda en LocationHelper cada posicion que llega del proveedor pasivo.
 */
class PassiveLocationListener implements LocationListener {

	@Override
	public void onLocationChanged(Location location) {
		// Replaces the stored location unconditionally, without the time comparison that init
		// makes.
		LocationHelper.setLastLocation(location);
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
	}

	@Override
	public void onProviderEnabled(String provider) {
	}

	@Override
	public void onProviderDisabled(String provider) {
	}

}
