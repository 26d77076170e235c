/*
 * Subclassing TypeToken keeps the List<RssHeader> element type available to Gson at runtime.
 */
package es.quavoria.helpers;

import com.google.gson.reflect.TypeToken;

import es.quavoria.data.model.RssHeader;

import java.util.List;

final class RssHeaderListType2 extends TypeToken<List<RssHeader>> {
}
