/*
 * Extends BaseItem with three text fields, cities_id, image and phone, each with a plain getter
 * and setter; the phone text is stored without any format check.
 */
package es.quavoria.data.model;

public class PhoneInterestItem extends BaseItem {

    private String cities_id;

    private String image;

    private String phone;

    public String getCities_id() {
        return cities_id;
    }

    public void setCities_id(String cities_id) {
        this.cities_id = cities_id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
