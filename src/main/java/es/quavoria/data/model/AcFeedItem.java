package es.quavoria.data.model;

import nl.matshofman.saxrssreader.Feed;
import nl.matshofman.saxrssreader.FeedItem;

/**
 * Noticia de un feed RSS junto con el feed del que procede.
 */
public class AcFeedItem {

	private final Feed feed;
	private final FeedItem item;

	public AcFeedItem(Feed feed, FeedItem item) {
		this.feed = feed;
		this.item = item;
	}

	public Feed getFeed() {
		return feed;
	}

	public FeedItem getItem() {
		return item;
	}

}
