package es.quavoria.data.model;

import java.util.HashMap;
import java.util.Map;

/**
 * Modelo de la condicion actual del Clima (parte de WeatherInfo)
 */
public class CurrentCondition {

    private Map<String, Object> additionalProperties = new HashMap<>();

    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }
}
