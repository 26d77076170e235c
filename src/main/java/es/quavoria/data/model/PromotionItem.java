/*
 * Represents a promotion read from JSON, with string dates and prices mapped from snake_case keys,
 * an optional parent POI, and coupon and monedero flags. It decides whether it is currently
 * running by parsing its start and end dates. It falls back to its POI for position and category.
 * Calling setPoi also copies the POI's coordinates into the promotion, so later position lookups
 * find them on the promotion itself.
 */
package es.quavoria.data.model;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;

import es.quavoria.helpers.DateHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PromotionItem extends LocatedBaseItem {

	@SerializedName("buy_top")
	private String spendsMore;

	private Poi poi;

	@SerializedName("image_cupon")
	private String imageCupon;

	@SerializedName("image_icon")
	private String imageIcon;

	@SerializedName("end_date")
	private String endDate;

	@SerializedName("start_date")
	private String startDate;

	private String citiesId;

	@SerializedName("poi_id")
	private String poiId;

	@SerializedName("price_actual")
	private String price;

	@SerializedName("monedero_coste")
	private String monederoPrice;

	private Boolean cupon;
	private Boolean monedero;
	private String share_url;

	private List<Image> images = new ArrayList<Image>();

	public PromotionItem(PromotionItem promotionItem) {

	}

	/**
	 * Takes the category id of the first category of the parent POI. Returns null when there is no
	 * POI or the POI has no categories.
	 */
	public String getCategoryId() {
		if (getPoi() != null && getPoi().getPoiCategories() != null
				&& getPoi().getPoiCategories().size() > 0) {
			return getPoi().getPoiCategories().get(0).getCategory_id();
		}
		return null;
	}

	public String getCitiesId() {
		return citiesId;
	}

	public Boolean getCupon() {
		return cupon;
	}

	public String getEndDate() {
		return endDate;
	}

	@Override
	public String getId() {
		return id;
	}

	public String getImageCupon() {
		return imageCupon;
	}

	public String getImageIcon() {
		return imageIcon;
	}

	public List<Image> getImages() {
		return images;
	}

	public Boolean getMonedero() {
		return monedero;
	}

	public String getMonederoPrice() {
		return monederoPrice;
	}

	public Poi getPoi() {
		return poi;
	}

	public String getPoiId() {
		return poiId;
	}

	/**
	 * Uses the promotion's own coordinates when both are set, then the POI's, and otherwise
	 * returns (0.0, 0.0), so callers never get null.
	 */
	@Override
	public LatLng getPosition() {
		if (getLocation_latitude() != null && getLocation_longitude() != null) {
			return super.getPosition();
		}
		if (poi != null && poi.getLocation_latitude() != null
				&& poi.getLocation_longitude() != null) {
			return poi.getPosition();
		}
		return new LatLng(0.0, 0.0);
	}

	public String getPrice() {
		return price;
	}

	public String getShare_url() {
		return share_url;
	}

	public String getSpendsMore() {
		return spendsMore;
	}

	public String getStartDate() {
		return startDate;
	}

	@Override
	public int getTypeMarker() {
		return 2;
	}

	/**
	 * startDate.compareTo(now) is negative once the start has passed, and now.compareTo(endDate)
	 * is negative until the end is reached, so the product is positive when both signs match. With
	 * start before end, this means now lies strictly between them. A start or end equal to now
	 * gives zero and counts as inactive. Both dates must come back non-null, or compareTo throws.
	 */
	public boolean isActivePromotion() {
		Date startDate = DateHelper.getDateFromString(getStartDate());
		Date endDate = DateHelper.getDateFromString(getEndDate());
		Date actualDate = new Date();
		int afterStartDate = startDate.compareTo(actualDate);
		int beforeEndDate = actualDate.compareTo(endDate);
		return afterStartDate * beforeEndDate > 0;
	}

	public void setCitiesId(String citiesId) {
		this.citiesId = citiesId;
	}

	public void setCupon(Boolean cupon) {
		this.cupon = cupon;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	@Override
	public void setId(String id) {
		this.id = id;
	}

	public void setImageCupon(String imageCupon) {
		this.imageCupon = imageCupon;
	}

	public void setImageIcon(String imageIcon) {
		this.imageIcon = imageIcon;
	}

	public void setImages(List<Image> images) {
		this.images = images;
	}

	public void setMonedero(Boolean monedero) {
		this.monedero = monedero;
	}

	public void setMonederoPrice(String monederoPrice) {
		this.monederoPrice = monederoPrice;
	}

	/**
	 * Reads coordinates from poi before storing it, so the argument must not be null.
	 */
	public void setPoi(Poi poi) {
		setLocation_latitude(poi.getLocation_latitude());
		setLocation_longitude(poi.getLocation_longitude());
		this.poi = poi;
	}

	public void setPoiId(String poiId) {
		this.poiId = poiId;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public void setShare_url(String share_url) {
		this.share_url = share_url;
	}

	public void setSpendsMore(String spendsMore) {
		this.spendsMore = spendsMore;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

}
