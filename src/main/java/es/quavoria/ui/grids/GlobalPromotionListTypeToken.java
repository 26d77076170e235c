/*
 * Gives Gson the full generic type List of PromotionItem, which a plain class literal cannot
 * carry, for parsing promotion arrays.
 */
package es.quavoria.ui.grids;

import com.google.gson.reflect.TypeToken;

import es.quavoria.data.model.PromotionItem;

import java.util.List;

class GlobalPromotionListTypeToken extends TypeToken<List<PromotionItem>> {
    final GlobalGridActivity$GetPromotionsTask task;

    GlobalPromotionListTypeToken(GlobalGridActivity$GetPromotionsTask task) {
        this.task = task;
    }
}
