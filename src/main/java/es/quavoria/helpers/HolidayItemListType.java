/*
 * Subclassing TypeToken keeps the List<HolidayItem> element type available to Gson at runtime.
 */
package es.quavoria.helpers;

import com.google.gson.reflect.TypeToken;

import es.quavoria.data.model.HolidayItem;

import java.util.List;

final class HolidayItemListType extends TypeToken<List<HolidayItem>> {
}
