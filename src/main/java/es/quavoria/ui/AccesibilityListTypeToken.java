/*
 * Captures the generic type List<AccesibilityItem> in a Gson TypeToken subclass, so a JSON array
 * can be deserialized into that exact list type.
 */
package es.quavoria.ui;

import com.google.gson.reflect.TypeToken;

import es.quavoria.data.model.AccesibilityItem;

import java.util.List;

class AccesibilityListTypeToken extends TypeToken<List<AccesibilityItem>> {
    private final GlobalMapActivity activity;

    AccesibilityListTypeToken(GlobalMapActivity a) {
        super();
        this.activity=a;
    }
}
