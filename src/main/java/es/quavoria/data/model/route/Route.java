package es.quavoria.data.model.route;

import com.google.gson.annotations.SerializedName;

/**
 * Ruta de Google Directions; solo se usa su polilinea de conjunto.
 */
public class Route {

	@SerializedName("overview_polyline")
	private OverviewPolyline overviewPolyline;

	public OverviewPolyline getOverviewPolyline() {
		return overviewPolyline;
	}

}
