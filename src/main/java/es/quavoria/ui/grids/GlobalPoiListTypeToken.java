/*
 * Captures the generic type List of Poi so Gson can deserialize a JSON array into typed Poi
 * objects.
 */
package es.quavoria.ui.grids;

import com.google.gson.reflect.TypeToken;

import es.quavoria.data.model.Poi;

import java.util.List;

class GlobalPoiListTypeToken extends TypeToken<List<Poi>> {

	final GlobalGridActivity$GetPoiTask task;

	GlobalPoiListTypeToken(GlobalGridActivity$GetPoiTask task) {
		this.task = task;
	}
}
