package es.quavoria.data.model.route;

import java.util.ArrayList;
import java.util.List;

/**
 * Respuesta de Google Directions (JSON): rutas encontradas.
 */
public class RouteMap {

	private List<Route> routes = new ArrayList<Route>();

	public List<Route> getRoutes() {
		return routes;
	}

}
