/*
 * Subclassing TypeToken keeps the List<SearchResult> element type available to Gson at runtime.
 */
package es.quavoria.helpers;

import com.google.gson.reflect.TypeToken;

import es.quavoria.data.model.SearchResult;

import java.util.List;

final class SearchResultListTypeAlt extends TypeToken<List<SearchResult>> {
}
