/*
 * Wraps the generic type List<AccesibilityItem> in a TypeToken subclass so Gson can use it as a
 * full Type; the stored fragment is not read here.
 */
package es.quavoria.ui.fragments.grids;

import com.google.gson.reflect.TypeToken;

import es.quavoria.data.model.AccesibilityItem;

import java.util.List;

class AccesibilityListToken extends TypeToken<List<AccesibilityItem>> {
    final AccesibilityFragment fragment;
    AccesibilityListToken(AccesibilityFragment fragment) {
        this.fragment = fragment;
    }
}
