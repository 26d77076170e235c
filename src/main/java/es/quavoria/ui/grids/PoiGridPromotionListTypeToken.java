/*
 * Carries the List of PromotionItem type to Gson so promotion arrays for the grid deserialize into
 * typed items.
 */
package es.quavoria.ui.grids;

import com.google.gson.reflect.TypeToken;

import es.quavoria.data.model.PromotionItem;

import java.util.List;

class PoiGridPromotionListTypeToken extends
        TypeToken<List<PromotionItem>> {
    final PoiGridActivity activity;

    PoiGridPromotionListTypeToken(final PoiGridActivity activity) {
        this.activity = activity;
    }

}
