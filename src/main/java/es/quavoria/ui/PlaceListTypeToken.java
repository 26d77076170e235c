/*
 * Gson TypeToken subclass whose generic superclass records List<PlaceItem>, letting a JSON array
 * deserialize into that list type.
 */
package es.quavoria.ui;

import com.google.gson.reflect.TypeToken;

import es.quavoria.data.model.PlaceItem;

import java.util.List;

class PlaceListTypeToken extends TypeToken<List<PlaceItem>> {
    private final GlobalMapActivity activity;

    PlaceListTypeToken(GlobalMapActivity a) {
        super();
        this.activity=a;
    }
}
