/*
 * Wraps a list of weather forecasts together with a map for extra properties; both start empty,
 * and setAdditionalProperty overwrites any value already stored under the same name.
 */
package es.quavoria.data.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Modelo para devolver los resultados de prediccion del Clima
 */

public class Forecasts {

    private List<Forecast> forecast = new ArrayList<>();

    /**
     * Unlike in BaseItem, there is no setter that replaces the map, so this map is never null.
     */
    private Map<String, Object> additionalProperties = new HashMap<>();

    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    public List<Forecast> getForecast() {
        return forecast;
    }

    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    public void setForecast(List<Forecast> forecast) {
        this.forecast = forecast;
    }
}
