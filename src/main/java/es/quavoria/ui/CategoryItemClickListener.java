/*
 * Keeps mSelectedCategorys in step with the checked state of a clicked category button, using the
 * click position to pick the category from mCategorys.
 */
package es.quavoria.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import es.quavoria.ui.widgets.ChekableButton;

/**
 * Manejador de click para los items de las categorías
 */
class CategoryItemClickListener implements AdapterView.OnItemClickListener {
	final PoiMapActivity activity;
	CategoryItemClickListener(PoiMapActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> adapter, final View view, int position, long id) {
		if(((ChekableButton)view).isChecked()){
			Toast.makeText(activity, "Esta cheked", Toast.LENGTH_SHORT).show();
			// The contains check keeps a category from being added twice.
			if(!activity.mSelectedCategorys.contains(activity.mCategorys.get(position)))
				activity.mSelectedCategorys.add(activity.mCategorys.get(position));
		}else{
			Toast.makeText(activity,"No esta cheked", Toast.LENGTH_SHORT).show();
			// Removal runs only for a listed category, so unchecking one that was never selected
			// changes nothing.
			if(activity.mSelectedCategorys.contains(activity.mCategorys.get(position))){
				activity.mSelectedCategorys.remove(activity.mCategorys.get(position));
			}
		}
	}

}
