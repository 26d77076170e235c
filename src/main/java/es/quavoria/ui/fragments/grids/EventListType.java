/*
 * Subclassing Gson's TypeToken keeps the generic type List<EventItem> available at runtime for
 * typed JSON conversion.
 */
package es.quavoria.ui.fragments.grids;

import com.google.gson.reflect.TypeToken;

import es.quavoria.data.model.EventItem;

import java.util.List;

class EventListType extends TypeToken<List<EventItem>> {
    final EventsFragment fragment;

    EventListType(final EventsFragment fragment) {
        this.fragment = fragment;
    }
}
