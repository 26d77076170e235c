/*
 * Links a route to one stop, which may point at a POI or a place, and keeps the ids of both, the
 * route id, a placemark name and its position. Apart from accessors it only returns its marker
 * value.
 */
package es.quavoria.data.model;

import com.google.gson.annotations.SerializedName;

public class RoutePoi extends LocatedBaseItem {

	private Poi poi;
	private PlaceItem place;
	/**
	 * Read from the JSON key position and kept as a string, so callers must parse it before
	 * comparing positions numerically.
	 */
	@SerializedName("position")
	private String order;

	@SerializedName("placemark_name")
	private String placemarkName;

	@SerializedName("poi_id")
	private String poiId;

	@SerializedName("place_id")
	private String placeId;

	@SerializedName("route_id")
	private String routeId;

	public String getOrder() {
		return order;
	}

	public PlaceItem getPlace() {
		return place;
	}

	public String getPlaceId() {
		return placeId;
	}

	public String getPlacemarkName() {
		return placemarkName;
	}

	public Poi getPoi() {
		return poi;
	}

	public String getPoiId() {
		return poiId;
	}

	public String getRouteId() {
		return routeId;
	}

	@Override
	public int getTypeMarker() {
		return 8;
	}

	public void setOrder(String order) {
		this.order = order;
	}

	public void setPlace(PlaceItem place) {
		this.place = place;
	}

	public void setPlaceId(String placeId) {
		this.placeId = placeId;
	}

	public void setPlacemarkName(String placemarkName) {
		this.placemarkName = placemarkName;
	}

	public void setPoi(Poi poi) {
		this.poi = poi;
	}

	public void setPoiId(String poiId) {
		this.poiId = poiId;
	}

	public void setRouteId(String routeId) {
		this.routeId = routeId;
	}

}
