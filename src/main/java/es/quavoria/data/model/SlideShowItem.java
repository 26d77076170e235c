/*
 * Holds one slideshow entry: an image, an ordering value, a share URL and the ids of the item it
 * links to.
 */
package es.quavoria.data.model;

public class SlideShowItem extends BaseItem {
	/**
	 * Fields are package-private, so classes in this package can read them without the getters.
	 */
	String empleo_id;
	String event_id;
	String image;
	/**
	 * The ordering value is kept as a String; nothing here parses it as a number.
	 */
	String ordenacion;
	String place_id;
	String poi_id;
	/**
	 * Holds a full PromotionItem next to the separate promotion_id string; the two setters are
	 * independent and neither updates the other.
	 */
	PromotionItem promotion;
	String promotion_id;
	
	String share_url;
	public String getEmpleo_id() {
		return empleo_id;
	}

	public String getEvent_id() {
		return event_id;
	}

	public String getImage() {
		return image;
	}

	public String getOrdenacion() {
		return ordenacion;
	}

	public String getPlace_id() {
		return place_id;
	}

	public String getPoi_id() {
		return poi_id;
	}

	public PromotionItem getPromotion() {
		return promotion;
	}

	public String getPromotion_id() {
		return promotion_id;
	}

	public String getShare_url() {
		return share_url;
	}

	public void setEmpleo_id(String empleo_id) {
		this.empleo_id = empleo_id;
	}

	public void setEvent_id(String event_id) {
		this.event_id = event_id;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public void setOrdenacion(String ordenacion) {
		this.ordenacion = ordenacion;
	}

	public void setPlace_id(String place_id) {
		this.place_id = place_id;
	}

	public void setPoi_id(String poi_id) {
		this.poi_id = poi_id;
	}

	public void setPromotion(PromotionItem promotion) {
		this.promotion = promotion;
	}

	public void setPromotion_id(String promotion_id) {
		this.promotion_id = promotion_id;
	}

	public void setShare_url(String share_url) {
		this.share_url = share_url;
	}
}
