/*
 * Subclasses Gson's TypeToken so the generic type List<PlaceItem> survives erasure and can be read
 * at runtime.
 */
package es.quavoria.ui.fragments.grids;

import com.google.gson.reflect.TypeToken;

import es.quavoria.data.model.PlaceItem;

import java.util.List;

class PlaceItemListTypeToken extends TypeToken<List<PlaceItem>> {

	final PlacesFragment placesFragment;

	PlaceItemListTypeToken(final PlacesFragment placesFragment) {

		super();
		this.placesFragment = placesFragment;
	}
}
