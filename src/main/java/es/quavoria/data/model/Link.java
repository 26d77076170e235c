/*
 * Extends BaseItem with three text fields, poi_id, url and poi_link_type_id, each a plain
 * getter/setter pair; the url is stored as given, without any check.
 */
package es.quavoria.data.model;

public class Link extends BaseItem {

    private String poi_id;

    private String url;

    private String poi_link_type_id;


    public String getPoi_id() {
        return poi_id;
    }

    public void setPoi_id(String poi_id) {
        this.poi_id = poi_id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPoi_link_type_id() {
        return poi_link_type_id;
    }

    public void setPoi_link_type_id(String poi_link_type_id) {
        this.poi_link_type_id = poi_link_type_id;
    }
}
