/*
 * Stand-in for android-rss's RSSItem: one item of an RSS 2.0 feed, with its title, description,
 * link, publication date (null when missing or unreadable) and enclosure (null when none).
 */
package org.mcsoxford.rss;

import android.net.Uri;

import java.util.Date;

public class RSSItem {

    String title;
    String description;
    Uri link;
    Date pubDate;
    MediaEnclosure enclosure;

    RSSItem() {
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public Uri getLink() {
        return link;
    }

    public Date getPubDate() {
        return pubDate;
    }

    public MediaEnclosure getEnclosure() {
        return enclosure;
    }
}
