/*
 * Gson type token for List<EventItem>, keeping the element type that erasure would hide; it holds
 * the activity that created it.
 */
package es.quavoria.ui.grids;

import com.google.gson.reflect.TypeToken;

import es.quavoria.data.model.EventItem;

import java.util.List;

class EventItemListTypeToken extends TypeToken<List<EventItem>> {

    final GlobalEventActivity activity;

    EventItemListTypeToken(GlobalEventActivity activity){
        this.activity = activity;
    }
}
