/*
 * Subclassing TypeToken keeps the List<TaxiStop> element type available to Gson at runtime.
 */
package es.quavoria.helpers;

import com.google.gson.reflect.TypeToken;

import es.quavoria.data.model.TaxiStop;

import java.util.List;

final class TaxiStopListTypeAlt extends TypeToken<List<TaxiStop>> {
}
