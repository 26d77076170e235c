/*
 * Builds an RssFeed from SAX callbacks: each start tag opens a fresh text buffer, item tags open
 * and close an RssItem, and each end tag stores the trimmed text on the open item or, outside
 * items, on the feed. getResult is null before startDocument.
 */
package es.quavoria.data.model;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Manejador SAX de RSS 2.0: title, link y description del canal; title, link, description y
 * pubDate (RFC 822) de cada item.
 */
public class RssHandler extends DefaultHandler {

	private RssFeed			rssFeed;
	private RssItem			rssItem;
	private StringBuilder	text;

	public RssFeed getResult() {
		return rssFeed;
	}

	@Override
	public void startDocument() {
		rssFeed = new RssFeed();
	}

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) {
		text = new StringBuilder();
		if ("item".equals(name(localName, qName))) {
			rssItem = new RssItem();
		}
	}

	@Override
	public void characters(char[] ch, int start, int length) {
		if (text != null) {
			text.append(ch, start, length);
		}
	}

	@Override
	public void endElement(String uri, String localName, String qName) {
		String name = name(localName, qName);
		// Text is null after an earlier end tag, so an element whose last content was a child,
		// such as item, sees an empty value.
		String value = text != null ? text.toString().trim() : "";
		if ("item".equals(name)) {
			rssFeed.addRssItem(rssItem);
			rssItem = null;
		} else if (rssItem != null) {
			if ("title".equals(name)) {
				rssItem.setTitle(value);
			} else if ("link".equals(name)) {
				rssItem.setLink(value);
			} else if ("description".equals(name)) {
				rssItem.setDescription(value);
			} else if ("pubDate".equals(name)) {
				try {
					// Locale.US lets English day and month names parse on any device locale; a
					// failed parse skips setPubDate.
					rssItem.setPubDate(new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.US).parse(value));
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}
		} else if ("title".equals(name)) {
			// Any title, link or description outside an item, at any depth, goes to the feed; a
			// later one replaces an earlier one.
			rssFeed.setTitle(value);
		} else if ("link".equals(name)) {
			rssFeed.setLink(value);
		} else if ("description".equals(name)) {
			rssFeed.setDescription(value);
		}
		text = null;
	}

	// Without namespace awareness the SAX parser leaves localName empty and gives the name in qName.
	private static String name(String localName, String qName) {
		return localName != null && localName.length() > 0 ? localName : qName;
	}

}
