package es.quavoria.data.model.route;

/**
 * Polilinea de una ruta de Google Directions, codificada (se decodifica con PolyUtil.decode).
 */
public class OverviewPolyline {

	private String points;

	public String getPoints() {
		return points;
	}

}
