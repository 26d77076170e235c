/*
 * Gson TypeToken that keeps the type List<PromotionItem>, so JSON arrays can be parsed into typed
 * promotion lists despite erasure.
 */
package es.quavoria.ui.fragments;

import com.google.gson.reflect.TypeToken;

import es.quavoria.data.model.PromotionItem;

import java.util.List;

class PromotionListTypeToken2 extends TypeToken<List<PromotionItem>> {
    final PromotionMapFragment fragment;

    PromotionListTypeToken2(PromotionMapFragment fragment) {
        super();

        this.fragment = fragment;
    }
}
