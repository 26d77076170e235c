/*
 * Tells Gson to skip every field whose declared generic type is exactly List of PromotionItem,
 * while never skipping whole classes.
 */
package es.quavoria.ui.grids;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

class PromotionListExclusionStrategy implements ExclusionStrategy {
    final PoiGridActivity activity;

    PromotionListExclusionStrategy(final PoiGridActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldSkipClass(Class<?> arg0) {
        return false;
    }

    @Override
    public boolean shouldSkipField(FieldAttributes f) {
        // The match is on the type's string form, so a field typed as ArrayList or with a wildcard
        // argument is not skipped.
        String declaredType = f.getDeclaredType().toString();
        if (declaredType.equals("java.util.List<es.quavoria.data.model.PromotionItem>")) {
            return true;
        }
        return false;
    }
}
