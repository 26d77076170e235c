package es.quavoria.ui.fragments;

import com.google.gson.reflect.TypeToken;

import es.quavoria.data.model.Poi;

import java.util.List;

/**
 * Extension of {@link TypeToken} that captures the type of a list of {@link Poi}s for Gson.
 */
class PoiListTypeToken extends TypeToken<List<Poi>> {
    final MapClusterFragment mapFragment;
    PoiListTypeToken(MapClusterFragment boundedFragment) {
        mapFragment = boundedFragment;
    }
}
