/*
 * Subclassing TypeToken keeps the List<EventItem> element type available to Gson at runtime.
 */
package es.quavoria.helpers;

import com.google.gson.reflect.TypeToken;

import es.quavoria.data.model.EventItem;

import java.util.List;

final class EventItemListTypeAlt extends TypeToken<List<EventItem>> {
}
