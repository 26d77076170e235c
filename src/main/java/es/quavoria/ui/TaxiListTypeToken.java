/*
 * Gson TypeToken subclass whose generic superclass records List<TaxiItem>, letting a JSON array
 * deserialize into that list type.
 */
package es.quavoria.ui;

import com.google.gson.reflect.TypeToken;

import es.quavoria.data.model.TaxiItem;

import java.util.List;

class TaxiListTypeToken extends TypeToken<List<TaxiItem>> {
    private final GlobalMapActivity activity;

    TaxiListTypeToken(GlobalMapActivity a) {
        super();
        this.activity=a;
    }
}
