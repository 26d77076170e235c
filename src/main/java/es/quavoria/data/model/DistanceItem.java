/*
 * Holds a city id and a distance, both as Strings, so the distance has to be parsed before any
 * arithmetic.
 */
package es.quavoria.data.model;

/**
 * Modelo para la informacion de distancia
 */

public class DistanceItem extends BaseItem {
    private String cities_id;

    private String distance;

    public String getCities_id() {
        return cities_id;
    }

    public String getDistance() {
        return distance;
    }

    public void setCities_id(String cities_id) {
        this.cities_id = cities_id;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }
}
