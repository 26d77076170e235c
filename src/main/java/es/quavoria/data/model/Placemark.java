package es.quavoria.data.model;

/**
 * Punto marcado de una ruta: titulo, descripcion y el POI al que remite (puede no tener).
 */
public class Placemark {

	private String title;
	private String description;
	private String poiId;

	public String getDescription() {
		return description;
	}

	public String getPoiId() {
		return poiId;
	}

	public String getTitle() {
		return title;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setPoiId(String poiId) {
		this.poiId = poiId;
	}

	public void setTitle(String title) {
		this.title = title;
	}

}
