/*
 * Captures the generic type List<Poi> for Gson, which cannot read it from a plain class literal.
 */
package es.quavoria.ui;

import com.google.gson.reflect.TypeToken;

import es.quavoria.data.model.Poi;

import java.util.List;

class PoiListTypeToken extends TypeToken<List<Poi>> {
	final PoiMapActivity activity;
	PoiListTypeToken(PoiMapActivity activity){
		this.activity = activity;
	}
	
}
