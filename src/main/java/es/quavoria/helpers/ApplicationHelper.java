package es.quavoria.helpers;

import com.google.android.gms.analytics.HitBuilders;

import es.quavoria.QuavoRiaApplication;

import java.util.HashMap;
import java.util.Map;

/**
 * Registro de pantallas y eventos en Google Analytics, con el tracker de la aplicacion.
 */
public class ApplicationHelper {

	private static final String	SHARE_CATEGORY	= "SHARE";
	/**
	 * Clave del nombre de pantalla en un hit de Analytics.
	 */
	private static final String	SCREEN_NAME		= "&cd";

	/**
	 * Pantalla mostrada, p.ej. "LISTADO_DE_EVENTOS".
	 */
	public static void registerLoadFragment(QuavoRiaApplication app, String screenName) {
		Map<String, String> hit = new HashMap<String, String>(new HitBuilders.ScreenViewBuilder().build());
		hit.put(SCREEN_NAME, screenName);
		app.getTracker().send(hit);
	}

	/**
	 * Pantalla de detalle de un elemento, p.ej. ("DETALLE_DE_POI", id del POI); se registra como
	 * "pantalla/detalle", o solo la pantalla si el detalle esta vacio.
	 */
	public static void registerDetailFragment(QuavoRiaApplication app, String screenName, String detail) {
		if (detail == null || detail.length() == 0) {
			registerLoadFragment(app, screenName);
		} else {
			registerLoadFragment(app, screenName + "/" + detail);
		}
	}

	/**
	 * Evento de compartir (o abrir Layar): accion what, con etiqueta opcional.
	 */
	public static void registerShareEvent(QuavoRiaApplication app, String what, String label) {
		HitBuilders.EventBuilder event = new HitBuilders.EventBuilder().setCategory(SHARE_CATEGORY).setAction(what);
		if (label != null) {
			event.setLabel(label);
		}
		app.getTracker().send(event.build());
	}
}
