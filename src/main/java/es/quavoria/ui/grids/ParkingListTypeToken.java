/*
 * Gson type token for List<ParkingItem>, keeping the element type that erasure would hide; it
 * holds the GetParkingTask that created it.
 */
package es.quavoria.ui.grids;

import com.google.gson.reflect.TypeToken;

import es.quavoria.data.model.ParkingItem;

import java.util.List;

class ParkingListTypeToken extends TypeToken<List<ParkingItem>> {

    final GlobalGridActivity$GetParkingTask task;

    ParkingListTypeToken(GlobalGridActivity$GetParkingTask task){
        this.task = task;
    }
}
