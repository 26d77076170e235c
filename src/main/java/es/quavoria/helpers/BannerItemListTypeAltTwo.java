/*
 * Subclassing TypeToken keeps the List<BannerItem> element type available to Gson at runtime.
 */
package es.quavoria.helpers;

import com.google.gson.reflect.TypeToken;

import es.quavoria.data.model.BannerItem;

import java.util.List;

final class BannerItemListTypeAltTwo extends TypeToken<List<BannerItem>> {
}
