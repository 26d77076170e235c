/*
 * Gson type token for List<EventItem>: the anonymous-style subclass keeps the generic argument at
 * runtime so Gson can build typed lists.
 */
package es.quavoria.ui.fragments;

import com.google.gson.reflect.TypeToken;

import es.quavoria.data.model.EventItem;

import java.util.List;

class EventListTypeToken extends TypeToken<List<EventItem>> {

    final MapClusterFragment mapClusterFragment;

    EventListTypeToken(MapClusterFragment mapClusterFragment) {
        this.mapClusterFragment = mapClusterFragment;
    }

}
