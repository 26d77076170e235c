/*
 * Models a POI or place category that can form a tree: children holds subcategories and parent_id
 * points up to a parent. Gson's SerializedName annotations bind the two promotion flags to the
 * JSON keys new_promotion and static_promotion. The selected flag is a local state that starts
 * false. toString gives the first translation's name and prefixes it with " - " for a category
 * that has a parent.
 */
package es.quavoria.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Modelo para obtener las categorías de poi y places
 */

public class Category extends BaseItem {

    private String audio;
    private String category_id;
    private String category_place_id;
    /**
     * Has no initializer, so it is null until set, unlike the inherited translations list.
     */
    private List<Category> children;
    private String icon_map;
    private String image;
    /**
     * Gson fills this flag from the key "new_promotion" rather than from the field name.
     */
    @SerializedName("new_promotion")
    private boolean newPromotion;
    /**
     * A primitive boolean, so it is false when no value is given.
     */
    private boolean parent;
    /**
     * A null value here is what toString takes to mean a top-level category.
     */
    private String parent_id;
    private String poi_id;
    private String position;
    private PromotionItem promotion;
    /**
     * Gson reads this from the key "static_promotion".
     */
    @SerializedName("static_promotion")
    private boolean staticPromotion;
    /**
     * Starts false on each new instance and is changed only through setSelected.
     */
    private boolean selected = false;

    public String getAudio() {
        return audio;
    }

    public String getCategory_id() {
        return category_id;
    }

    public String getCategory_place_id() {
        return category_place_id;
    }

    public List<Category> getChildren() {
        return children;
    }

    public String getIcon_map() {
        return icon_map;
    }

    public String getImage() {
        return image;
    }

    public String getParent_id() {
        return parent_id;
    }

    public String getPoi_id() {
        return poi_id;
    }

    public String getPosition() {
        return position;
    }

    public PromotionItem getPromotion() {
        return promotion;
    }

    public boolean isNewPromotion() {
        return newPromotion;
    }

    public boolean isParent() {
        return parent;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isStaticPromotion() {
        return staticPromotion;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public void setCategory_place_id(String category_place_id) {
        this.category_place_id = category_place_id;
    }

    public void setChildren(List<Category> children) {
        this.children = children;
    }

    public void setIcon_map(String icon_map) {
        this.icon_map = icon_map;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setNewPromotion(boolean newPromotion) {
        this.newPromotion = newPromotion;
    }

    public void setParent(boolean parent) {
        this.parent = parent;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public void setPoi_id(String poi_id) {
        this.poi_id = poi_id;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setPromotion(PromotionItem promotion) {
        this.promotion = promotion;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setStaticPromotion(boolean staticPromotion) {
        this.staticPromotion = staticPromotion;
    }

    @Override
    public String toString() {
        // The check is on parent_id only, not on the parent flag. For a first translation named
        // "Museos", a null parent_id gives "Museos" and any parent_id gives " - Museos". An empty
        // translations list throws IndexOutOfBoundsException.
        if (getParent_id() == null) {
            return getI18nTranslations().get(0).getDetail_name();
        } else {
            return " - "+getI18nTranslations().get(0).getDetail_name();
        }
    }
}
