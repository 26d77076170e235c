/*
 * Subclassing TypeToken keeps the List of RouteItem type argument at runtime, so Gson can build
 * route lists from JSON.
 */
package es.quavoria.ui.grids;

import com.google.gson.reflect.TypeToken;

import es.quavoria.data.model.RouteItem;

import java.util.List;

class GlobalRouteListTypeToken extends TypeToken<List<RouteItem>> {

	final GlobalGridActivity$GetRoutesTask task;

	GlobalRouteListTypeToken(GlobalGridActivity$GetRoutesTask task) {
		this.task = task;
	}
}
