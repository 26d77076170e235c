/*
 * Wraps the generic type List<PromotionItem> in a TypeToken subclass for Gson; the stored fragment
 * is not read here.
 */
package es.quavoria.ui.fragments.grids;

import com.google.gson.reflect.TypeToken;

import es.quavoria.data.model.PromotionItem;

import java.util.List;

class PromotionListToken extends TypeToken<List<PromotionItem>> {
    final PromotionsFragment fragment;
    PromotionListToken(PromotionsFragment fragment) {
        this.fragment = fragment;
    }
}
