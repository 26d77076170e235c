/*
 * Extends BaseItem with a list of Image entries, a single image string, wundergroundQuery and
 * languages, all exposed through plain accessors.
 */
package es.quavoria.data.model;

import java.util.ArrayList;
import java.util.List;

public class InfoCityItem extends BaseItem{

    /**
     * Starts as an empty list, so getImages returns a usable list before any set. getImages
     * returns this same list, so adding to the result changes the item, and setImages(null) makes
     * it null.
     */
    private List<Image> images = new ArrayList<Image>();

    private String image;

    private String wundergroundQuery;

    private String languages;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public List<Image> getImages() {
        return images;
    }

    public void setImages(List<Image> images) {
        this.images = images;
    }

    public String getLanguages() {
        return languages;
    }

    public void setLanguages(String languages) {
        this.languages = languages;
    }

    public String getWundergroundQuery() {
        return wundergroundQuery;
    }

    public void setWundergroundQuery(String wundergroundQuery) {
        this.wundergroundQuery = wundergroundQuery;
    }
}
