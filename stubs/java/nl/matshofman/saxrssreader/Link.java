/*
 * Stand-in for saxrssreader's Link: one link of a feed item, as its address.
 */
package nl.matshofman.saxrssreader;

public class Link {

    private final String link;

    Link(String link) {
        this.link = link;
    }

    public String getLink() {
        return link;
    }
}
