/*
 * Makes Gson skip Poi-typed fields declared on PromotionItem, so a promotion is processed without
 * its embedded Poi.
 */
package es.quavoria.ui.grids;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

import es.quavoria.data.model.Poi;
import es.quavoria.data.model.PromotionItem;

class PromotionPoiExclusionStrategy implements ExclusionStrategy {
	final PoiGridActivity activity;

	PromotionPoiExclusionStrategy(final PoiGridActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean shouldSkipClass(Class<?> arg0) {
		return false;
	}

	@Override
	public boolean shouldSkipField(FieldAttributes f) {
		// Both checks must match: Poi fields on other classes, and other fields of PromotionItem,
		// are kept.
		if (f.getDeclaringClass() == PromotionItem.class
				&& f.getDeclaredClass() == Poi.class) {
			return true;
		}
		return false;
	}
}
