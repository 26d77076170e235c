package es.quavoria.ui;

import android.view.View;

/**
 * Manejador de click que aplica el filtro de categorias
 */
class ApplyFilterClickListener implements View.OnClickListener {
	final PoiMapActivity activity;
	ApplyFilterClickListener(PoiMapActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		//Marcamos la cabecera para mostrar
		activity.handleFilterLayoutVisivility();
		activity.refreshPoiData(activity.pois); //Mostramos los marcadores de las otras categorías
	}
}
