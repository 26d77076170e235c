/*
 * Groups a current condition, forecasts and a map of extra named properties.
 */
package es.quavoria.data.model;

import java.util.HashMap;
import java.util.Map;

public class WeatherInfo {
	private CurrentCondition currentCondition;
	private Forecasts forecasts;
	/**
	 * Created empty with the object and never replaced, since there is no setter for the whole
	 * map.
	 */
	private Map<String, Object> additionalProperties = new HashMap<String, Object>();

	/**
	 * Returns the live map, so callers can change its contents directly.
	 */
	public Map<String, Object> getAdditionalProperties() {
		return additionalProperties;
	}

	public CurrentCondition getCurrentCondition() {
		return currentCondition;
	}

	public Forecasts getForecasts() {
		return forecasts;
	}

	/**
	 * Puts one entry into the map; an existing key has its value overwritten.
	 */
	public void setAdditionalProperty(String name, Object value) {
		additionalProperties.put(name, value);

	}

	public void setCurrentCondition(CurrentCondition currentCondition) {
		this.currentCondition = currentCondition;
	}

	public void setForecasts(Forecasts forecasts) {
		this.forecasts = forecasts;
	}
}
