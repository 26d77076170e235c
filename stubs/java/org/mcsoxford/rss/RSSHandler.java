/*
 * Part of the android-rss stand-in: the SAX handler that fills an RSSFeed from an RSS 2.0
 * document. For each item it reads title, description, link, pubDate (RFC 822, e.g.
 * "Tue, 10 Jun 2003 04:00:00 GMT") and the enclosure's url, length and type attributes.
 */
package org.mcsoxford.rss;

import android.net.Uri;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class RSSHandler extends DefaultHandler {

    private static final String[] DATE_PATTERNS = {"EEE, d MMM yyyy HH:mm:ss z", "d MMM yyyy HH:mm:ss z"};

    private final RSSFeed feed = new RSSFeed();
    private RSSItem item;
    private int depthInItem;
    private final StringBuilder text = new StringBuilder();

    RSSFeed getFeed() {
        return feed;
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) {
        text.setLength(0);
        if (item != null) {
            depthInItem++;
            if (depthInItem == 1 && "enclosure".equals(qName)) {
                String length = attributes.getValue("length");
                item.enclosure = new MediaEnclosure(Uri.parse(attributes.getValue("url")),
                        length != null ? Integer.parseInt(length.trim()) : 0, attributes.getValue("type"));
            }
        } else if ("item".equals(qName)) {
            item = new RSSItem();
            depthInItem = 0;
        }
    }

    @Override
    public void characters(char[] ch, int start, int length) {
        text.append(ch, start, length);
    }

    @Override
    public void endElement(String uri, String localName, String qName) {
        if (item != null) {
            String value = text.toString().trim();
            if (depthInItem == 0) {
                feed.items.add(item);
                item = null;
            } else {
                if (depthInItem == 1) {
                    if ("title".equals(qName)) {
                        item.title = value;
                    } else if ("description".equals(qName)) {
                        item.description = value;
                    } else if ("link".equals(qName)) {
                        item.link = Uri.parse(value);
                    } else if ("pubDate".equals(qName)) {
                        item.pubDate = parseDate(value);
                    }
                }
                depthInItem--;
            }
        }
        text.setLength(0);
    }

    private static Date parseDate(String value) {
        for (String pattern : DATE_PATTERNS) {
            try {
                return new SimpleDateFormat(pattern, Locale.US).parse(value);
            } catch (ParseException e) {
                // try the next pattern
            }
        }
        return null;
    }
}
