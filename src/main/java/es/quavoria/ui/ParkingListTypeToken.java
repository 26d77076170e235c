/*
 * Gson TypeToken subclass whose generic superclass records List<ParkingItem>, so a JSON array
 * deserializes into that list type.
 */
package es.quavoria.ui;

import com.google.gson.reflect.TypeToken;

import es.quavoria.data.model.ParkingItem;

import java.util.List;

class ParkingListTypeToken extends TypeToken<List<ParkingItem>> {
    private final GlobalMapActivity activity;

    ParkingListTypeToken(GlobalMapActivity a) {
        super();
        this.activity=a;
    }
}
