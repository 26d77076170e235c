/*
 * Taxi stop variant of TaxiItem.
 */
package es.quavoria.data.model;

public class TaxiStop extends TaxiItem {

	/**
	 * Returns the same marker, 3, as TaxiItem.
	 */
	@Override
	public int getTypeMarker() {
		return 3;
	}

}
