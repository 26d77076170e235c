/*
 * Represents a point of interest read from JSON, holding many child lists plus flags and ids, and
 * derives a few values from them. Promotions are filtered by their own date check into an active
 * set, and the best promotion is picked from that set. Comment ratings are averaged, and contacts
 * are searched for a phone value. Each derived value is recomputed from the current lists on every
 * call, and nothing is cached.
 */
package es.quavoria.data.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Clase generada para un POI (lugar de interés).
 * 
 * 
 */
public class Poi extends LocatedBaseItem {

	/**
	 * Lists start empty so the derived methods can loop over them. Setting promotions, comments or
	 * contacts to null makes those loops throw NullPointerException.
	 */
	private List<PromotionItem> promotions = new ArrayList<PromotionItem>();
	private List<EventItem> events = new ArrayList<EventItem>();
	private String id_category;
	private String cities_id;
	private List<ContactItem> contacts = new ArrayList<ContactItem>();
	private List<WorkItem> empleos = new ArrayList<WorkItem>();
	private List<Comment> comments = new ArrayList<Comment>();
	private List<Image> images = new ArrayList<Image>();
	private List<Link> links = new ArrayList<Link>();
	private List<Video> videos = new ArrayList<Video>();
	private List<Reserf> reserves = new ArrayList<Reserf>();
	private List<Suggestion> suggestions = new ArrayList<Suggestion>();
	private List<RouteItem> routePoints = new ArrayList<RouteItem>();
	private String postal_code;
	private Boolean wifi;
	private List<Category> poiCategories = new ArrayList<Category>();
	private Boolean allows_reservations;
	private Boolean payable;
	private String foursquare_venue_id;
	private String audio;
	private String share_url;

	/**
	 * Builds a new list on each call, in the stored order, keeping only promotions whose
	 * isActivePromotion returns true. Changing the result does not touch the stored list.
	 */
	public List<PromotionItem> getActivePromotions() {
		List<PromotionItem> activePromotions = new ArrayList<PromotionItem>();
		for (PromotionItem promotionItem : promotions) {
			if (promotionItem.isActivePromotion()) {
				activePromotions.add(promotionItem);
			}
		}
		return activePromotions;
	}

	public Boolean getAllows_reservations() {
		return allows_reservations;
	}

	public String getAudio() {
		return audio;
	}

	/**
	 * Ratings arrive as strings. Null or empty ones are skipped, and a non-integer one makes
	 * parseInt throw NumberFormatException. Only ratings above zero count, so a zero does not
	 * lower the average. For ratings "4", "", "0" and "5", the counter reaches 2 and the total 9,
	 * giving 4.5.
	 */
	public float getAverageRating() {
		float totalRating = 0;
		int counter = 0;
		float averageRating = 0;
		for (Comment comment : comments) {
			if (comment.getRating() != null && comment.getRating().length() > 0) {
				int rating = Integer.parseInt(comment.getRating());
				if (rating > 0) {
					counter++;
					totalRating += rating;
				}
			}
		}
		// Guards the division, so a POI with no positive rating returns 0 instead of NaN.
		if (counter > 0) {
			averageRating = totalRating / counter;
		}
		return averageRating;
	}

	/**
	 * Among active promotions whose monedero flag is true, keeps the one with the highest
	 * monederoPrice parsed as a float. On a tie the earlier one stays, because the comparison is
	 * strict. With active A (flag, "5"), B (flag, "8") and C (no flag), B is returned. With only
	 * C, C is returned as the first active promotion. With no active promotion the result is null.
	 * Prices of flagged promotions must parse as floats, or Float.valueOf throws.
	 */
	public PromotionItem getBestPromotion() {
		PromotionItem bestMonederoPromotion = null;
		List<PromotionItem> activePromotions = getActivePromotions();
		if (activePromotions != null && activePromotions.size() > 0) {
			for (PromotionItem activePromotion : activePromotions) {
				if (activePromotion.getMonedero() != null
						&& activePromotion.getMonedero()) {
					if (bestMonederoPromotion == null
							|| Float.valueOf(activePromotion.getMonederoPrice()) > Float
									.valueOf(bestMonederoPromotion
											.getMonederoPrice())) {
						bestMonederoPromotion = activePromotion;
					}
				}
			}
			if (bestMonederoPromotion == null) {
				bestMonederoPromotion = activePromotions.get(0);
			}
		}
		return bestMonederoPromotion;
	}

	public String getCities_id() {
		return cities_id;
	}

	public List<Comment> getComments() {
		return comments;
	}

	/**
	 * Returns the value of the first translation of the first contact with type id 3, or null when
	 * no contact has that type. A matching contact with no translations makes get(0) throw.
	 */
	public String getContactPhone() {
		for (ContactItem contact : getContacts()) {
			if (contact.getType_id() == 3) {
				return contact.getI18nTranslations().get(0).getValue();
			}
		}
		return null;
	}

	public List<ContactItem> getContacts() {
		return contacts;
	}

	public List<WorkItem> getEmpleos() {
		return empleos;
	}

	public List<EventItem> getEvents() {
		return events;
	}

	/**
	 * Devuelve foursquare_venue_id
	 * 
	 * 
	 * @return foursquare_venue_id
	 */
	public String getFoursquare_venue_id() {
		return foursquare_venue_id;
	}

	public String getId_category() {
		return id_category;
	}

	public List<Image> getImages() {
		return images;
	}

	public List<Link> getLinks() {
		return links;
	}

	public Boolean getPayable() {
		return payable;
	}

	public List<Category> getPoiCategories() {
		return poiCategories;
	}

	public String getPostal_code() {
		return postal_code;
	}

	/**
	 * Returns the first promotion whose id equals the argument, or null if none does. Each stored
	 * promotion needs a non-null id, because equals is called on it.
	 */
	public PromotionItem getPromotionById(String id) {
		for (PromotionItem promotionItem : getPromotions()) {
			if (promotionItem.getId().equals(id)) {
				return promotionItem;
			}
		}
		return null;
	}

	public List<PromotionItem> getPromotions() {
		return promotions;
	}

	public List<Reserf> getReserves() {
		return reserves;
	}

	public List<RouteItem> getRoutePoints() {
		return routePoints;
	}

	public String getShare_url() {
		return share_url;
	}

	public List<Suggestion> getSuggestions() {
		return suggestions;
	}

	@Override
	public int getTypeMarker() {
		return 0;
	}

	public List<Video> getVideos() {
		return videos;
	}

	public Boolean getWifi() {
		return wifi;
	}

	public void setAllows_reservations(Boolean allows_reservations) {
		this.allows_reservations = allows_reservations;
	}

	public void setAudio(String audio) {
		this.audio = audio;
	}

	public void setCities_id(String cities_id) {
		this.cities_id = cities_id;
	}

	public void setComments(List<Comment> comments) {
		this.comments = comments;
	}

	public void setContacts(List<ContactItem> contacts) {
		this.contacts = contacts;
	}

	public void setEmpleos(List<WorkItem> empleos) {
		this.empleos = empleos;
	}

	public void setEvents(List<EventItem> events) {
		this.events = events;
	}

	public void setFoursquare_venue_id(String foursquare_venue_id) {
		this.foursquare_venue_id = foursquare_venue_id;
	}

	public void setId_category(String id_category) {
		this.id_category = id_category;
	}

	public void setImages(List<Image> images) {
		this.images = images;
	}

	public void setLinks(List<Link> links) {
		this.links = links;
	}

	public void setPayable(Boolean payable) {
		this.payable = payable;
	}

	public void setPoiCategories(List<Category> poiCategories) {
		this.poiCategories = poiCategories;
	}

	public void setPostal_code(String postal_code) {
		this.postal_code = postal_code;
	}

	public void setPromotions(List<PromotionItem> promotions) {
		this.promotions = promotions;
	}

	public void setReserves(List<Reserf> reserves) {
		this.reserves = reserves;
	}

	public void setRoutePoints(List<RouteItem> routePoints) {
		this.routePoints = routePoints;
	}

	public void setShare_url(String share_url) {
		this.share_url = share_url;
	}

	public void setSuggestions(List<Suggestion> suggestions) {
		this.suggestions = suggestions;
	}

	public void setVideos(List<Video> videos) {
		this.videos = videos;
	}

	public void setWifi(Boolean wifi) {
		this.wifi = wifi;
	}

}
