/*
 * Keeps the user's favourite POIs, events, places and promotions in four lists. The add methods
 * skip any item whose id is already in its list, so duplicates can only enter through the setters,
 * which replace a whole list without checking it. isEmpty is true only when all four lists are
 * empty.
 */
package es.quavoria.data.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Modelo para el guardado de los puntos favoritos
 */

public class FavoriteList {

    private List<EventItem> events;
    private List<PlaceItem> places;
    private List<Poi> pois;
    private List<PromotionItem> promotions;

    /**
     * Creates all four lists so that the add methods and isEmpty work on a new instance without
     * null checks.
     */
    public FavoriteList() {
        this.pois = new ArrayList<>();
        this.events = new ArrayList<>();
        this.places = new ArrayList<>();
        this.promotions = new ArrayList<>();
    }

    /**
     * Scans the whole list and compares ids with equals, going on even after a match. With stored
     * ids "3" and "5", adding "5" leaves the list unchanged and adding "7" appends. A stored item
     * with a null id throws NullPointerException, while a new item with a null id is added.
     */
    public void addEvent(EventItem item) {
        boolean exists = false;
        for (EventItem ev : this.events) {
            if (ev.getId().equals(item.getId())) exists = true;
        }
        if (!exists) this.events.add(item);
    }
    /**
     * Same id check as addEvent, applied to places.
     */
    public void addPlace(PlaceItem item) {
        boolean exists = false;
        for (PlaceItem pl : this.places) {
            if (pl.getId().equals(item.getId())) exists = true;
        }
        if (!exists) this.places.add(item);
    }
    /**
     * Same id check as addEvent, applied to POIs.
     */
    public void addPoi(Poi poi) {
        boolean exists = false;
        for (Poi p : this.pois) {
            if (p.getId().equals(poi.getId())) exists = true;
        }
        if (!exists) this.pois.add(poi);
    }
    /**
     * Same id check as addEvent, applied to promotions.
     */
    public void addPromotion(PromotionItem item) {
        boolean exists = false;
        for (PromotionItem prom : this.promotions) {
            if (prom.getId().equals(item.getId())) exists = true;
        }
        if (!exists) this.promotions.add(item);
    }
    public List<EventItem> getEvents() {
        return this.events;
    }
    public List<PlaceItem> getPlaces() {
        return this.places;
    }
    public List<Poi> getPois() {
        return this.pois;
    }
    public List<PromotionItem> getPromotions() {
        return this.promotions;
    }
    public boolean isEmpty() {
        return this.pois.isEmpty() && this.events.isEmpty() && this.places.isEmpty() && this.promotions.isEmpty();
    }
    /**
     * Replaces the list as given; no duplicate check, and a null here makes a later add or isEmpty
     * throw NullPointerException.
     */
    public void setEvents(List<EventItem> events) {
        this.events = events;
    }
    public void setPlaces(List<PlaceItem> places) {
        this.places = places;
    }
    public void setPois(List<Poi> pois) {
        this.pois = pois;
    }
    public void setPromotions(List<PromotionItem> promotions) {
        this.promotions = promotions;
    }
}
