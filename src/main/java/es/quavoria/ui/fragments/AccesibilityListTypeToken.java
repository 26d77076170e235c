package es.quavoria.ui.fragments;

import com.google.gson.reflect.TypeToken;

import es.quavoria.data.model.AccesibilityItem;

import java.util.List;

/**
 * Extension of {@link TypeToken} that captures the type of a list of {@link AccesibilityItem}s for Gson.
 */
class AccesibilityListTypeToken extends TypeToken<List<AccesibilityItem>> {
    final MapClusterFragment mapFragment;
    AccesibilityListTypeToken(MapClusterFragment boundedFragment) {
        mapFragment = boundedFragment;
    }
}
