/*
 * Gson type token for List<ParkingItem>; subclassing TypeToken keeps the generic element type
 * available to Gson at runtime.
 */
package es.quavoria.ui.fragments;

import com.google.gson.reflect.TypeToken;

import es.quavoria.data.model.ParkingItem;

import java.util.List;

class ParkingListTypeToken extends TypeToken<List<ParkingItem>> {

    final MapClusterFragment mapClusterFragment;

    ParkingListTypeToken(MapClusterFragment mapClusterFragment) {
        this.mapClusterFragment = mapClusterFragment;
    }

}
