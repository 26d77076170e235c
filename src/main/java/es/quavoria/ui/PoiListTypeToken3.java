/*
 * Gson TypeToken subclass whose generic superclass records List<Poi>, letting a JSON array
 * deserialize into that exact list type.
 */
package es.quavoria.ui;

import com.google.gson.reflect.TypeToken;

import es.quavoria.data.model.Poi;

import java.util.List;

class PoiListTypeToken3 extends TypeToken<List<Poi>> {
    private final GlobalMapActivity activity;

    PoiListTypeToken3(GlobalMapActivity a) {
        super();
        this.activity=a;
    }
}
