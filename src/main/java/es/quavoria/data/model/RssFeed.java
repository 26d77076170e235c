package es.quavoria.data.model;

import java.util.ArrayList;

/**
 * Canal RSS leido por RssReader: datos del canal y sus noticias en orden de aparicion.
 */
public class RssFeed {

	private String title;
	private String link;
	private String description;
	private ArrayList<RssItem> rssItems = new ArrayList<RssItem>();

	void addRssItem(RssItem rssItem) {
		rssItems.add(rssItem);
	}

	public String getDescription() {
		return description;
	}

	public String getLink() {
		return link;
	}

	public ArrayList<RssItem> getRssItems() {
		return rssItems;
	}

	public String getTitle() {
		return title;
	}

	void setDescription(String description) {
		this.description = description;
	}

	void setLink(String link) {
		this.link = link;
	}

	void setTitle(String title) {
		this.title = title;
	}

}
