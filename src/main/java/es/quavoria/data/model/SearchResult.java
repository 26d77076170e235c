/*
 * Holds a search response split into four lists: pois, events, places and promotions. Each list
 * starts empty, so the add methods can append straight away. With Gson, the place and promotion
 * fields read the plural JSON keys named in @SerializedName.
 */
package es.quavoria.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SearchResult {
	@SerializedName(value = "pois")
	private List<Poi> pois = new ArrayList<Poi>();
	@SerializedName(value = "events")
	private List<EventItem> events = new ArrayList<EventItem>();
	@SerializedName(value = "places")
	private List<PlaceItem> place = new ArrayList<PlaceItem>();
	@SerializedName(value = "promotions")
	private List<PromotionItem> promotion = new ArrayList<PromotionItem>();
	
	public void addEvent(EventItem event) {
		events.add(event);
	}
	
	public void addPlace(PlaceItem place) {
		this.place.add(place);
	}
	
	public void addPoi(Poi poi) {
		pois.add(poi);
	}
	
	public void addPromotion(PromotionItem promotion) {
		this.promotion.add(promotion);
	}

	public List<EventItem> getEvents() {
		return events;
	}
	
	/**
	 * Builds a new list in a fixed order (pois, events, places, then promotions) and skips any
	 * list that is null or empty. For example, 2 pois and 1 promotion give 3 items with the pois
	 * first. Adding to the result leaves this object's lists unchanged.
	 */
	public List<LocatedBaseItem> getLocatedItems() {
		List<LocatedBaseItem> items = new ArrayList<LocatedBaseItem>();
		if (pois != null && pois.size() > 0) {
			items.addAll(pois);
		}
		if (events != null && events.size() > 0) {
			items.addAll(events);
		}
		if (place != null && place.size() > 0) {
			items.addAll(place);
		}
		if (promotion != null && promotion.size() > 0) {
			items.addAll(promotion);
		}
		return items;
	}
	
	public List<PlaceItem> getPlace() {
		return place;
	}
	
	public List<Poi> getPois() {
		return pois;
	}
	
	public List<PromotionItem> getPromotion() {
		return promotion;
	}
	
	/**
	 * True only when all four lists hold no items.
	 */
	public boolean isEmpty (){
		return (pois.isEmpty() && events.isEmpty() && place.isEmpty() && promotion.isEmpty());
	}
	
	public void setEvents(List<EventItem> events) {
		this.events = events;
	}
	
	public void setPlace(List<PlaceItem> place) {
		this.place = place;
	}
	
	public void setPois(List<Poi> pois) {
		this.pois = pois;
	}
	
	public void setPromotion(List<PromotionItem> promotion) {
		this.promotion = promotion;
	}
}
