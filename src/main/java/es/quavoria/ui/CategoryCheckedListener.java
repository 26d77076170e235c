/*
 * Copies a checkbox's checked state onto each category in allCategories whose numeric id equals
 * the checkbox's view id. The loop does not stop at the first match.
 */
package es.quavoria.ui;

import android.widget.CompoundButton;

import es.quavoria.data.model.Category;

class CategoryCheckedListener implements CompoundButton.OnCheckedChangeListener {
	final PoiMapActivity$FilterAlertDialog dialog;
	CategoryCheckedListener(PoiMapActivity$FilterAlertDialog dialog){
		this.dialog = dialog;
	}
	
	@Override
	public void onCheckedChanged(CompoundButton button, boolean selected) {
		
		for (Category c : dialog.activity.allCategories) {
			if(Integer.valueOf(c.getId()) == button.getId()) {
				c.setSelected(selected);
			}
		}
	}
}
