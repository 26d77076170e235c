/*
 * Holds one place read from JSON as a located item: a city id, a venue id, a wifi flag, a share
 * link and lists of images, videos, categories and events. It has only getters and setters, plus a
 * fixed marker value that sets it apart from the other located item types.
 */
package es.quavoria.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Clase generada para un Place.
 * 
 * 
 */
public class PlaceItem extends LocatedBaseItem {

	private String cities_id;
	/**
	 * Each list starts empty, so its getter returns an empty list rather than null until a setter
	 * replaces it. Setters store the given reference as is, so passing null makes the getter
	 * return null.
	 */
	private List<Image> placeImages = new ArrayList<Image>();
	private List<Video> placeVideos = new ArrayList<Video>();
	private String foursquare_venue_id;
	/**
	 * Gson fills this field from the JSON key placeAppCategoryPlaces, not from the field name.
	 */
	@SerializedName("placeAppCategoryPlaces")
	private List<Category> placeCategory = new ArrayList<Category>();
	private List<EventItem> events = new ArrayList<EventItem>();
	/**
	 * Boxed, so null means the value was absent, which is different from false.
	 */
	private Boolean wifi;
	private String share_url;

	public String getCities_id() {
		return cities_id;
	}

	public List<EventItem> getEvents() {
		return events;
	}

	public String getFoursquare_venue_id() {
		return foursquare_venue_id;
	}

	public List<Category> getPlaceCategory() {
		return placeCategory;
	}

	public List<Image> getPlaceImages() {
		return placeImages;
	}

	public List<Video> getPlaceVideos() {
		return placeVideos;
	}

	public String getShare_url() {
		return share_url;
	}

	@Override
	public int getTypeMarker() {
		return 1;
	}

	public Boolean getWifi() {
		return wifi;
	}

	public void setCities_id(String cities_id) {
		this.cities_id = cities_id;
	}

	public void setEvents(List<EventItem> events) {
		this.events = events;
	}

	public void setFoursquare_venue_id(String foursquare_venue_id) {
		this.foursquare_venue_id = foursquare_venue_id;
	}

	public void setPlaceCategory(List<Category> placeCategory) {
		this.placeCategory = placeCategory;
	}

	public void setPlaceImages(List<Image> placeImages) {
		this.placeImages = placeImages;
	}

	public void setPlaceVideos(List<Video> placeVideos) {
		this.placeVideos = placeVideos;
	}

	public void setShare_url(String share_url) {
		this.share_url = share_url;
	}

	public void setWifi(Boolean wifi) {
		this.wifi = wifi;
	}
}
