/*
 * Subclassing Gson's TypeToken keeps the generic type List<WorkItem> available at runtime for
 * typed JSON conversion.
 */
package es.quavoria.ui.fragments.grids;

import com.google.gson.reflect.TypeToken;

import es.quavoria.data.model.WorkItem;

import java.util.List;

class TravelWorkListType extends TypeToken<List<WorkItem>> {
    final TravelWorkFragment fragment;

    TravelWorkListType(final TravelWorkFragment fragment) {
        this.fragment = fragment;
    }
}
