/*
 * Supplies Gson with the List of WorkItem type, kept at runtime through this subclass, for
 * deserializing work listings.
 */
package es.quavoria.ui.grids;

import com.google.gson.reflect.TypeToken;

import es.quavoria.data.model.WorkItem;

import java.util.List;

class GlobalWorkListTypeToken extends TypeToken<List<WorkItem>> {

	final GlobalGridActivity$GetTravelWorkTask task;

	GlobalWorkListTypeToken(GlobalGridActivity$GetTravelWorkTask task) {
		this.task = task;
	}
}
