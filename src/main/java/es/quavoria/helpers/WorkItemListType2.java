/*
 * Subclassing TypeToken keeps the List<WorkItem> element type available to Gson at runtime.
 */
package es.quavoria.helpers;

import com.google.gson.reflect.TypeToken;

import es.quavoria.data.model.WorkItem;

import java.util.List;

final class WorkItemListType2 extends TypeToken<List<WorkItem>> {
}
