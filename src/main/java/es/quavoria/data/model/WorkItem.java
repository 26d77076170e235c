/*
 * Holds a work listing that has a location, dates, contacts and an optional linked Poi. setPoi
 * keeps the location in step with the linked Poi by copying its coordinates. Gson sets fields
 * directly and does not call setters, so a poi read from JSON does not copy its coordinates.
 */
package es.quavoria.data.model;

import com.google.gson.annotations.SerializedName;

public class WorkItem extends LocatedBaseItem {
	/**
	 * Has no annotation, so the JSON key is citiesId; the snake_case fields below also keep their
	 * names as keys.
	 */
	private String citiesId;
	@SerializedName(value = "end_date")
	private String endDate;
	private String end_date_travelwork;
	private String image;
	/**
	 * Read from the key email; the phone field below is read from telefono.
	 */
	@SerializedName(value = "email")
	private String mail;
	@SerializedName(value = "telefono")
	private String phone;
	private Poi poi;
	@SerializedName(value = "poi_id")
	private String poiId;
	private String share_url;
	@SerializedName(value = "start_date")
	private String startDate;
	private String start_date_travelwork;
	/**
	 * Defaults to false when the key is absent.
	 */
	private boolean type_travelwork;

	public String getCitiesId() {
		return citiesId;
	}

	public String getEndDate() {
		return endDate;
	}

	public String getEnd_date_travelwork() {
		return end_date_travelwork;
	}

	public String getImage() {
		return image;
	}

	public String getMail() {
		return mail;
	}
	
	public String getPhone() {
		return phone;
	}
	
	public Poi getPoi() {
		return poi;
	}

	public String getPoiId() {
		return poiId;
	}

	public String getShare_url() {
		return share_url;
	}

	public String getStartDate() {
		return startDate;
	}

	public String getStart_date_travelwork() {
		return start_date_travelwork;
	}

	/**
	 * Returns 5, a different marker from the taxi types, which return 3.
	 */
	@Override
	public int getTypeMarker() {
		return 5;
	}

	public boolean isType_travelwork() {
		return type_travelwork;
	}

	public void setCitiesId(String citiesId) {
		this.citiesId = citiesId;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public void setEnd_date_travelwork(String end_date_travelwork) {
		this.end_date_travelwork = end_date_travelwork;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public void setMail(String mail) {
		this.mail = mail;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	/**
	 * Copies latitude and longitude from poi before storing it, so poi must be non-null. Calling
	 * setLocation_latitude or setLocation_longitude afterwards can move the location away from the
	 * poi's coordinates.
	 */
	public void setPoi(Poi poi) {
		setLocation_latitude(poi.getLocation_latitude());
		setLocation_longitude(poi.getLocation_longitude());
		this.poi = poi;
	}

	public void setPoiId(String poiId) {
		this.poiId = poiId;
	}

	public void setShare_url(String share_url) {
		this.share_url = share_url;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public void setStart_date_travelwork(String start_date_travelwork) {
		this.start_date_travelwork = start_date_travelwork;
	}

	public void setType_travelwork(boolean type_travelwork) {
		this.type_travelwork = type_travelwork;
	}

}
