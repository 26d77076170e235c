/*
 * Carries a population value and a city id, both as strings, on top of the base item fields, with
 * plain accessors only.
 */
package es.quavoria.data.model;

public class PoblationItem extends BaseItem {

	private String population;
	private String citiesId;

	public String getCitiesId() {
		return citiesId;
	}

	public String getPopulation() {
		return population;
	}

	public void setCitiesId(String citiesId) {
		this.citiesId = citiesId;
	}

	public void setPopulation(String population) {
		this.population = population;
	}

}
