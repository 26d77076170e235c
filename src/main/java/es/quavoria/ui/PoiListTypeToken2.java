/*
 * Captures the generic type List<Poi> for Gson through a TypeToken subclass, holding the activity
 * that created it.
 */
package es.quavoria.ui;

import com.google.gson.reflect.TypeToken;

import es.quavoria.data.model.Poi;

import java.util.List;

class PoiListTypeToken2 extends TypeToken<List<Poi>> {
        final PoiMapActivity activity;

        PoiListTypeToken2(PoiMapActivity activity) {
            this.activity = activity;
        }
    }
