/*
 * Gson type token for List<PromotionItem>, keeping the generic element type at runtime for
 * deserializing JSON arrays into typed lists.
 */
package es.quavoria.ui.fragments;

import com.google.gson.reflect.TypeToken;

import es.quavoria.data.model.PromotionItem;

import java.util.List;

class PromotionListTypeToken extends TypeToken<List<PromotionItem>> {

    final MapClusterFragment mapClusterFragment;

    PromotionListTypeToken(MapClusterFragment mapClusterFragment) {
        this.mapClusterFragment = mapClusterFragment;
    }

}
