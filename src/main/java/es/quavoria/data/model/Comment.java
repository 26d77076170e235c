package es.quavoria.data.model;

/**
 * Comentario de un usuario sobre un POI; rating es un entero de 0 a 10 en texto.
 */
public class Comment extends BaseItem {

	private String text;
	private String rating;
	private String username;
	private String date;

	public String getDate() {
		return date;
	}

	public String getRating() {
		return rating;
	}

	public String getText() {
		return text;
	}

	public String getUsername() {
		return username;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setRating(String rating) {
		this.rating = rating;
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setUsername(String username) {
		this.username = username;
	}

}
