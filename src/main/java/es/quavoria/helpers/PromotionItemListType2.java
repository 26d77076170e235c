/*
 * Subclassing TypeToken keeps the List<PromotionItem> element type available to Gson at runtime.
 */
package es.quavoria.helpers;

import com.google.gson.reflect.TypeToken;

import es.quavoria.data.model.PromotionItem;

import java.util.List;

final class PromotionItemListType2 extends TypeToken<List<PromotionItem>> {
}
