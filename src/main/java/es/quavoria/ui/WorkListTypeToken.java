/*
 * Gson TypeToken subclass whose generic superclass records List<WorkItem>, letting a JSON array
 * deserialize into that list type.
 */
package es.quavoria.ui;

import com.google.gson.reflect.TypeToken;

import es.quavoria.data.model.WorkItem;

import java.util.List;

class WorkListTypeToken extends TypeToken<List<WorkItem>> {
    private final GlobalMapActivity activity;

    WorkListTypeToken(GlobalMapActivity a) {
        super();
        this.activity=a;
    }
}
