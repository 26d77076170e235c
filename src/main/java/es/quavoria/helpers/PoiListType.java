/*
 * Subclassing TypeToken keeps the List<Poi> element type available to Gson at runtime.
 */
package es.quavoria.helpers;

import com.google.gson.reflect.TypeToken;

import es.quavoria.data.model.Poi;

import java.util.List;

final class PoiListType extends TypeToken<List<Poi>> {
}
