/*
 * Subclassing TypeToken keeps the List<TaxiCompany> element type available to Gson at runtime.
 */
package es.quavoria.helpers;

import com.google.gson.reflect.TypeToken;

import es.quavoria.data.model.TaxiCompany;

import java.util.List;

final class TaxiCompanyListType extends TypeToken<List<TaxiCompany>> {
}
