/*
 * Subclassing TypeToken keeps the List<ParkingItem> element type available to Gson at runtime.
 */
package es.quavoria.helpers;

import com.google.gson.reflect.TypeToken;

import es.quavoria.data.model.ParkingItem;

import java.util.List;

final class ParkingItemListType2 extends TypeToken<List<ParkingItem>> {
}
