/*
 * Subclassing Gson's TypeToken keeps the generic type List<ParkingItem> available at runtime for
 * typed JSON conversion.
 */
package es.quavoria.ui.fragments.grids;

import com.google.gson.reflect.TypeToken;

import es.quavoria.data.model.ParkingItem;

import java.util.List;

class ParkingListType extends TypeToken<List<ParkingItem>> {
    final ParkingFragment fragment;

    ParkingListType(final ParkingFragment fragment) {
        this.fragment = fragment;
    }
}
