/*
 * Gson type token for List<PlaceItem>, keeping the element type that erasure would hide; it holds
 * the GetPlacesTask that created it.
 */
package es.quavoria.ui.grids;

import com.google.gson.reflect.TypeToken;

import es.quavoria.data.model.PlaceItem;

import java.util.List;

class PlaceListTypeToken extends TypeToken<List<PlaceItem>> {

    final GlobalGridActivity$GetPlacesTask task;

    PlaceListTypeToken(GlobalGridActivity$GetPlacesTask task){
        this.task = task;
    }
}
