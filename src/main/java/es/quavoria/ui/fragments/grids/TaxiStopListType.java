/*
 * Subclassing Gson's TypeToken keeps the generic type List<TaxiStop> available at runtime for
 * typed JSON conversion.
 */
package es.quavoria.ui.fragments.grids;

import com.google.gson.reflect.TypeToken;

import es.quavoria.data.model.TaxiStop;

import java.util.List;

class TaxiStopListType extends TypeToken<List<TaxiStop>> {
    final TaxisFragment fragment;

    TaxiStopListType(final TaxisFragment fragment) {
        this.fragment = fragment;
    }
}
