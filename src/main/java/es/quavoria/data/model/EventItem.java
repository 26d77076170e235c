/*
 * Models one event with its city, start and end dates, display date, images, place and POI, and
 * share link. It can keep both a full Poi object and a separate poi_id, and nothing here keeps the
 * two in step. getTypeMarker reports 4 for this type.
 */
package es.quavoria.data.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Modelo para devolver la información de un evento
 */
public class EventItem extends LocatedBaseItem {

    private String cities_id;
    /**
     * Start, end and display dates are unparsed Strings; their order is not checked here.
     */
    private String date_end;
    private String date_ini;
    private String date_string;
    /**
     * Starts as an empty list so that getImages is non-null until setImages is given null.
     */
    private List<Image> images = new ArrayList<>();
    private String place_id;
    /**
     * The embedded Poi and poi_id are set independently, so either one can be missing or disagree
     * with the other.
     */
    private Poi poi;
    private String poi_id;
    private String share_url;

    public String getCities_id() {
        return cities_id;
    }

    public String getDate_end() {
        return date_end;
    }

    public String getDate_ini() {
        return date_ini;
    }

    public String getDate_string() {
        return date_string;
    }

    public List<Image> getImages() {
        return images;
    }

    public String getPlace_id() {
        return place_id;
    }

    public Poi getPoi() {
        return poi;
    }

    public String getPoi_id() {
        return poi_id;
    }

    public String getShare_url() {
        return share_url;
    }

    /**
     * Returns the fixed value 4, which differs from the 7 that AccesibilityItem returns, so the
     * two types can be told apart by this marker.
     */
    @Override
    public int getTypeMarker() {
        return 4;
    }

    public void setCities_id(String cities_id) {
        this.cities_id = cities_id;
    }

    public void setDate_end(String date_end) {
        this.date_end = date_end;
    }

    public void setDate_ini(String date_ini) {
        this.date_ini = date_ini;
    }

    public void setDate_string(String date_string) {
        this.date_string = date_string;
    }

    public void setImages(List<Image> images) {
        this.images = images;
    }

    public void setPlace_id(String place_id) {
        this.place_id = place_id;
    }

    public void setPoi(Poi poi) {
        this.poi = poi;
    }

    public void setPoi_id(String poi_id) {
        this.poi_id = poi_id;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }
}
