/*
 * Carries the List of Poi generic type to Gson for deserializing the grid's point list.
 */
package es.quavoria.ui.grids;

import com.google.gson.reflect.TypeToken;

import es.quavoria.data.model.Poi;

import java.util.List;

class PoiGridPoiListTypeToken extends TypeToken<List<Poi>> {
	final PoiGridActivity activity;

	PoiGridPoiListTypeToken(final PoiGridActivity activity) {
		this.activity = activity;
	}
}
