/*
 * Taxi entry with a location from LocatedBaseItem plus a city id, an image and a phone number.
 */
package es.quavoria.data.model;

public class TaxiItem extends LocatedBaseItem {
	private String cities_id;
	private String image;
	private String phone;
	public String getCities_id() {
		return cities_id;
	}
	public String getImage() {
		return image;
	}
	public String getPhone() {
		return phone;
	}
	/**
	 * Returns 3; TaxiCompany and TaxiStop override this and return 3 too.
	 */
	@Override
	public int getTypeMarker() {
		return 3;
	}
	public void setCities_id(String cities_id) {
		this.cities_id = cities_id;
	}
	public void setImage(String image) {
		this.image = image;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
	
	

}
