/*
 * Holds one RSS item; the getters are public but the setters are package-private, so only classes
 * in this package can fill an item.
 */
package es.quavoria.data.model;

import java.util.Date;

/**
 * Noticia (item) de un canal RSS.
 */
public class RssItem {

	private String title;
	private String link;
	private String description;
	private Date pubDate;

	public String getDescription() {
		return description;
	}

	public String getLink() {
		return link;
	}

	/**
	 * Returns null until setPubDate has been called.
	 */
	public Date getPubDate() {
		return pubDate;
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

	void setPubDate(Date pubDate) {
		this.pubDate = pubDate;
	}

	void setTitle(String title) {
		this.title = title;
	}

}
