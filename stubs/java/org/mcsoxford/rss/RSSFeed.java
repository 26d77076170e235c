/*
 * Stand-in for android-rss's RSSFeed: the items of an RSS 2.0 channel in feed order.
 */
package org.mcsoxford.rss;

import java.util.ArrayList;
import java.util.List;

public class RSSFeed {

    final List<RSSItem> items = new ArrayList<RSSItem>();

    RSSFeed() {
    }

    public List<RSSItem> getItems() {
        return items;
    }
}
