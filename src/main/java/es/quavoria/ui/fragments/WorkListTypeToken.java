/*
 * Gson type token for List<WorkItem>, preserving the element type at runtime so JSON arrays
 * deserialize into typed lists.
 */
package es.quavoria.ui.fragments;

import com.google.gson.reflect.TypeToken;

import es.quavoria.data.model.WorkItem;

import java.util.List;

class WorkListTypeToken extends TypeToken<List<WorkItem>> {

    final MapClusterFragment mapClusterFragment;

    WorkListTypeToken(MapClusterFragment mapClusterFragment) {
        this.mapClusterFragment = mapClusterFragment;
    }

}
