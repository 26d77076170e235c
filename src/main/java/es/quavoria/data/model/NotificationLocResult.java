/*
 * Groups five lists read from the pois, events, places, promotions and empleos keys, and offers
 * two views over them: a count limited to the chosen kinds, and one merged list of located items.
 * Each list starts empty, so both views and the add methods work before any data is set.
 */
package es.quavoria.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class NotificationLocResult {

    @SerializedName("pois")
    private List<Poi> pois = new ArrayList<Poi>();

    @SerializedName("events")
    private List<EventItem> events = new ArrayList<EventItem>();

    @SerializedName("places")
    private List<PlaceItem> place = new ArrayList<PlaceItem>();

    @SerializedName("promotions")
    private List<PromotionItem> promotion = new ArrayList<PromotionItem>();

    @SerializedName("empleos")
    private List<WorkItem> work = new ArrayList<WorkItem>();

    public List<Poi> getPois() {
        return pois;
    }

    public void setPois(List<Poi> pois) {
        this.pois = pois;
    }

    public List<EventItem> getEvents() {
        return events;
    }

    public void setEvents(List<EventItem> events) {
        this.events = events;
    }

    public List<PlaceItem> getPlace() {
        return place;
    }

    public void setPlace(List<PlaceItem> place) {
        this.place = place;
    }

    public List<PromotionItem> getPromotion() {
        return promotion;
    }

    public void setPromotion(List<PromotionItem> promotion) {
        this.promotion = promotion;
    }

    public List<WorkItem> getWork() {
        return work;
    }

    public void setWork(List<WorkItem> work) {
        this.work = work;
    }

    /**
     * Adds the size of each list whose flag is true; with 3 pois and 2 events and only fav_POIS
     * and fav_Evento true, the result is 5. If a setter has replaced a list with null and its flag
     * is true, this throws NullPointerException.
     */
    public int getNotificationsSize(boolean fav_POIS, boolean fav_Work, boolean fav_Evento, boolean fav_Place, boolean fav_Promocion) {
        int num= 0;
        if(fav_POIS){
            num += pois.size();
        }
        if(fav_Work){
            num += work.size();
        }
        if(fav_Evento){
            num += events.size();
        }
        if(fav_Place){
            num += place.size();
        }
        if(fav_Promocion){
            num += promotion.size();
        }
        return num;
    }

    /**
     * Builds a new list in the fixed order pois, events, places, promotions, work, skipping null
     * or empty lists; the items themselves are shared, not copied.
     */
    public List<LocatedBaseItem> getLocatedItems(){
        List<LocatedBaseItem> list = new ArrayList<LocatedBaseItem>();
        if(pois != null && pois.size() > 0){
            list.addAll(pois);
        }
        if(events != null && events.size() > 0){
            list.addAll(events);
        }
        if(place != null && place.size() > 0){
            list.addAll(place);
        }
        if(promotion != null && promotion.size() > 0){
            list.addAll(promotion);
        }
        if(work != null && work.size() > 0){
            list.addAll(work);
        }
        return list;
    }

    /**
     * The add methods append to whatever list is current, including one passed to a setter; there
     * is no add method for work.
     */
    public void addPoi(Poi poi){
        pois.add(poi);
    }

    public void addEvent(EventItem item){
        events.add(item);
    }

    public void addPlace(PlaceItem item){
        place.add(item);
    }

    public void addPromotion(PromotionItem item){
        promotion.add(item);
    }
}
