/*
 * Subclassing TypeToken keeps the List<CultureLink> element type available to Gson at runtime.
 */
package es.quavoria.helpers;

import com.google.gson.reflect.TypeToken;

import es.quavoria.data.model.CultureLink;

import java.util.List;

final class CultureLinkListType extends TypeToken<List<CultureLink>> {
}
