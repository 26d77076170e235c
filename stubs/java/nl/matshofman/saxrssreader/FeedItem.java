/*
 * Stand-in for saxrssreader's FeedItem: one item of an RSS 2.0 feed, with its title, description,
 * publication date (null when missing or unreadable) and links.
 */
package nl.matshofman.saxrssreader;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FeedItem {

    String title;
    String description;
    Date date;
    final List<Link> links = new ArrayList<Link>();

    FeedItem() {
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public Date getDate() {
        return date;
    }

    public List<Link> getLinks() {
        return links;
    }
}
