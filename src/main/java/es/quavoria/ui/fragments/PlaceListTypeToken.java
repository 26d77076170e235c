/*
 * Gson type token for List<PlaceItem>, letting Gson deserialize a JSON array into typed PlaceItem
 * objects.
 */
package es.quavoria.ui.fragments;

import com.google.gson.reflect.TypeToken;

import es.quavoria.data.model.PlaceItem;

import java.util.List;

class PlaceListTypeToken extends TypeToken<List<PlaceItem>> {

    final MapClusterFragment mapClusterFragment;

    PlaceListTypeToken(MapClusterFragment mapClusterFragment) {
        this.mapClusterFragment = mapClusterFragment;
    }

}
