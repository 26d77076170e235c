/*
 * Part of the saxrssreader stand-in: the SAX handler that fills a Feed from an RSS 2.0 document.
 * It reads the description of the channel and, for each item, the title, description, link and pubDate
 * (RFC 822, e.g. "Tue, 10 Jun 2003 04:00:00 GMT"). Elements with a namespace prefix, such as
 * atom:link, are not RSS 2.0 elements and are skipped.
 */
package nl.matshofman.saxrssreader;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.Date;
import java.util.Deque;
import java.util.Locale;

class FeedHandler extends DefaultHandler {

    private static final String[] DATE_PATTERNS = {"EEE, d MMM yyyy HH:mm:ss z", "d MMM yyyy HH:mm:ss z"};

    private final Feed feed = new Feed();
    private FeedItem item;
    private final Deque<String> open = new ArrayDeque<String>();
    private final StringBuilder text = new StringBuilder();

    Feed getFeed() {
        return feed;
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) {
        open.push(qName);
        text.setLength(0);
        if ("item".equals(qName)) {
            item = new FeedItem();
        }
    }

    @Override
    public void characters(char[] ch, int start, int length) {
        text.append(ch, start, length);
    }

    @Override
    public void endElement(String uri, String localName, String qName) {
        String value = text.toString().trim();
        open.pop();
        String parent = open.peek();
        if ("item".equals(qName)) {
            feed.items.add(item);
            item = null;
        } else if ("item".equals(parent)) {
            if ("title".equals(qName)) {
                item.title = value;
            } else if ("description".equals(qName)) {
                item.description = value;
            } else if ("link".equals(qName)) {
                item.links.add(new Link(value));
            } else if ("pubDate".equals(qName)) {
                item.date = parseDate(value);
            }
        } else if ("channel".equals(parent) && "description".equals(qName)) {
            feed.description = value;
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
