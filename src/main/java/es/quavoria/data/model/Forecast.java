package es.quavoria.data.model;

import java.util.HashMap;
import java.util.Map;

/**
 * Modelo de una prediccion del Clima (elemento de Forecasts)
 */
public class Forecast {

    private Map<String, Object> additionalProperties = new HashMap<>();

    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }
}
