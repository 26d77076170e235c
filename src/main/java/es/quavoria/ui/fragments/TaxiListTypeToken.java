package es.quavoria.ui.fragments;

import com.google.gson.reflect.TypeToken;

import es.quavoria.data.model.TaxiItem;

import java.util.List;

/**
 * Extension of {@link TypeToken} that captures the type of a list of {@link TaxiItem}s for Gson.
 */
class TaxiListTypeToken extends TypeToken<List<TaxiItem>> {
    final MapClusterFragment mapFragment;
    TaxiListTypeToken(MapClusterFragment boundedFragment) {
        mapFragment = boundedFragment;
    }
}
