/*
 * Gson TypeToken subclass whose generic superclass records List<PromotionItem>, so a JSON array
 * deserializes into that list type.
 */
package es.quavoria.ui;

import com.google.gson.reflect.TypeToken;

import es.quavoria.data.model.PromotionItem;

import java.util.List;

class PromotionListTypeToken2 extends TypeToken<List<PromotionItem>> {
    private final GlobalMapActivity activity;

    PromotionListTypeToken2(GlobalMapActivity a) {
        super();
        this.activity=a;
    }
}
