/*
 * Subclassing TypeToken keeps the List<PlaceItem> element type available to Gson at runtime.
 */
package es.quavoria.helpers;

import com.google.gson.reflect.TypeToken;

import es.quavoria.data.model.PlaceItem;

import java.util.List;

final class PlaceItemListTypeAlt extends TypeToken<List<PlaceItem>> {
}
