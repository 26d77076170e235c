/*
 * Groups culture links and RSS headers; both lists stay null until their setters run.
 */
package es.quavoria.data.model;

import java.util.List;

/**
 * Modelo para los datos de cultura
 */

public class CultureData {
    /**
     * Package-private and without initializers, so a caller must check for null.
     */
    List<CultureLink> links;
    List<RssHeader> rss;

    public List<CultureLink> getLinks() {
        return links;
    }

    public List<RssHeader> getRss() {
        return rss;
    }

    public void setLinks(List<CultureLink> links) {
        this.links = links;
    }

    public void setRss(List<RssHeader> rss) {
        this.rss = rss;
    }
}
