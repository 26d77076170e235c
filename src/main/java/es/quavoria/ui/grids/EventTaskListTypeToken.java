/*
 * Gson type token for List<EventItem>, keeping the element type that erasure would hide; it holds
 * the GetEventsTask that created it.
 */
package es.quavoria.ui.grids;

import com.google.gson.reflect.TypeToken;

import es.quavoria.data.model.EventItem;

import java.util.List;

class EventTaskListTypeToken extends TypeToken<List<EventItem>> {

    final GlobalGridActivity$GetEventsTask task;

    EventTaskListTypeToken(GlobalGridActivity$GetEventsTask task){
        this.task = task;
    }
}
