package es.quavoria.ui;

import android.view.View;

/**
 * Manejador de eventos click que habria el listado de categorias para elegir una para filtrar
 */
class ToggleFilterClickListener implements View.OnClickListener {
	final PoiMapActivity activity;
	
	ToggleFilterClickListener(PoiMapActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		//Marcamos la cabecera para mostrar
		activity.handleFilterLayoutVisivility();
	}
}
