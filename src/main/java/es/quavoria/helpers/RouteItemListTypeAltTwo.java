/*
 * Subclassing TypeToken keeps the List<RouteItem> element type available to Gson at runtime.
 */
package es.quavoria.helpers;

import com.google.gson.reflect.TypeToken;

import es.quavoria.data.model.RouteItem;

import java.util.List;

final class RouteItemListTypeAltTwo extends TypeToken<List<RouteItem>> {
}
