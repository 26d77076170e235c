package es.quavoria.ui;

import android.view.View;

import es.quavoria.data.model.Category;

import java.util.ArrayList;

/**
 * Manejador de click que quita las categorias seleccionadas y vuelve a mostrar todos los puntos
 */
class ClearFiltersClickListener implements View.OnClickListener {
	final PoiMapActivity activity;
	
	ClearFiltersClickListener(PoiMapActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.unselectCategorys();
		activity.mSelectedCategorys=new ArrayList<Category>();
		activity.handleFilterLayoutVisivility();
		activity.refreshPoiData(activity.pois);
	}
}
