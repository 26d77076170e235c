package es.quavoria.helpers;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.maps.model.LatLng;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Ultima posicion conocida del usuario, compartida por toda la aplicacion, y distancias desde
 * ella. init la toma del LocationManager y escucha pasivamente las posiciones que obtengan otros;
 * setLastLocation la actualiza.
 */
public class LocationHelper {

	private static final String					TAG					= LocationHelper.class.getSimpleName();

	/**
	 * Punto fijo en el centro de la ciudad de Lleida, usado mientras no se conoce ninguna posicion.
	 */
	private static final LatLng					DEFAULT_LAT_LNG	= new LatLng(41.6176, 0.6200);

	private static final PassiveLocationListener	listener			= new PassiveLocationListener();

	private static Location							lastLocation;

	/**
	 * Toma la ultima posicion que conozcan los proveedores GPS y de red y se registra en el
	 * proveedor pasivo. Sin permiso de localizacion no hace nada.
	 */
	public static void init(Context c) {
		LocationManager locationManager = (LocationManager) c.getSystemService(Context.LOCATION_SERVICE);
		try {
			for (String provider : new String[] { LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER }) {
				if (locationManager.getAllProviders().contains(provider)) {
					Location location = locationManager.getLastKnownLocation(provider);
					if (location != null && (lastLocation == null || location.getTime() > lastLocation.getTime())) {
						setLastLocation(location);
					}
				}
			}
			if (locationManager.getAllProviders().contains(LocationManager.PASSIVE_PROVIDER)) {
				locationManager.requestLocationUpdates(LocationManager.PASSIVE_PROVIDER, 0, 0, listener,
						Looper.getMainLooper());
			}
		} catch (SecurityException e) {
			Log.w(TAG, "No location permission");
		}
	}

	public static void setLastLocation(Location location) {
		lastLocation = location;
	}

	/**
	 * Ultima posicion conocida; nunca null (ver DEFAULT_LAT_LNG).
	 */
	public static LatLng getLastLatLng() {
		Location location = lastLocation;
		return location != null ? getLatLngFromLocation(location) : DEFAULT_LAT_LNG;
	}

	public static LatLng getLatLngFromLocation(Location location) {
		return new LatLng(location.getLatitude(), location.getLongitude());
	}

	/**
	 * Distancia desde la ultima posicion conocida hasta el punto, como texto en km con un decimal
	 * ("1,5 km").
	 */
	public static String getDistanceFromMeInKm(String latitude, String longitude) {
		LatLng me = getLastLatLng();
		float[] results = new float[1];
		Location.distanceBetween(me.latitude, me.longitude, Double.valueOf(latitude), Double.valueOf(longitude),
				results);
		return formatKm(results[0]);
	}

	/**
	 * Distancia en metros como texto: "500 m" por debajo de un km, "1,5 km" desde un km.
	 */
	public static String convertMeterInKm(int meters) {
		if (meters < 1000) {
			return meters + " m";
		}
		return formatKm(meters);
	}

	private static String formatKm(float meters) {
		DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
		symbols.setDecimalSeparator(',');
		return new DecimalFormat("0.0", symbols).format(meters / 1000f) + " km";
	}
}
