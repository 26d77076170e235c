/*
 * Gson TypeToken subclass whose generic superclass records List<EventItem>, letting a JSON array
 * deserialize into that list type.
 */
package es.quavoria.ui;

import com.google.gson.reflect.TypeToken;

import es.quavoria.data.model.EventItem;

import java.util.List;

class EventListTypeToken extends TypeToken<List<EventItem>> {
    private final  GlobalMapActivity activity;

    EventListTypeToken(GlobalMapActivity a) {
        super();
        this.activity=a;
    }
}
