/*
 * Gson TypeToken subclass that captures List<Category> at runtime, so FilterAlertDialog can parse
 * its JSON argument into a typed list.
 */
package es.quavoria.ui.fragments.dialogs;

import com.google.gson.reflect.TypeToken;

import es.quavoria.data.model.Category;

import java.util.List;

class CategoryListTypeToken extends TypeToken<List<Category>> {
    final FilterAlertDialog dialog;

    CategoryListTypeToken(FilterAlertDialog dialog){
        this.dialog = dialog;
    }
}
