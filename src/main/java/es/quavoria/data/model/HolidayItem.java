/*
 * Describes a holiday with a city id and an image. The class only stores values and adds nothing
 * to what BaseItem offers.
 */
package es.quavoria.data.model;

/**
 * Modelo para las fiestas
 */
public class HolidayItem extends BaseItem {

    private String citiesId;
    private String image;

    public String getCitiesId() {
        return citiesId;
    }

    public String getImage() {
        return image;
    }

    public void setCitiesId(String citiesId) {
        this.citiesId = citiesId;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
