package es.quavoria.data.model;

/**
 * Enlace del menu de cultura. Con url en i18nTranslations abre una web; sin ella, type elige la
 * seccion: TIEMPO, EVENTO, PUNINT, RUTAS, FIESTA o TELEF.
 */
public class CultureLink extends BaseItem {

	private String type;
	private String image;

	public String getImage() {
		return image;
	}

	public String getType() {
		return type;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public void setType(String type) {
		this.type = type;
	}

}
