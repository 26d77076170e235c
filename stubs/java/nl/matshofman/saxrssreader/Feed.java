/*
 * Stand-in for saxrssreader's Feed: an RSS 2.0 channel, its description and its items in feed
 * order.
 */
package nl.matshofman.saxrssreader;

import java.util.ArrayList;

public class Feed {

    String description;
    final ArrayList<FeedItem> items = new ArrayList<FeedItem>();

    Feed() {
    }

    public String getDescription() {
        return description;
    }

    public ArrayList<FeedItem> getItems() {
        return items;
    }
}
