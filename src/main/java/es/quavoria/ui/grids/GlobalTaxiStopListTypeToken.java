/*
 * Supplies Gson with the List of TaxiStop type so a JSON array of taxi stops deserializes into
 * typed elements.
 */
package es.quavoria.ui.grids;

import com.google.gson.reflect.TypeToken;

import es.quavoria.data.model.TaxiStop;

import java.util.List;

class GlobalTaxiStopListTypeToken extends TypeToken<List<TaxiStop>> {
	final GlobalGridActivity$GetTaxiStopTask task;

	GlobalTaxiStopListTypeToken(GlobalGridActivity$GetTaxiStopTask task) {
		this.task = task;
	}
}
