/*
 * A TypeToken subclass that captures the generic type List<PromotionItem>, so Gson can read JSON
 * as a list of promotions.
 */
package es.quavoria.ui;

import com.google.gson.reflect.TypeToken;

import es.quavoria.data.model.PromotionItem;

import java.util.List;

class PromotionListTypeToken extends TypeToken<List<PromotionItem>> {
    final PromotionMapActivity activity;

    PromotionListTypeToken(PromotionMapActivity a) {
        activity = a;
    }
}
