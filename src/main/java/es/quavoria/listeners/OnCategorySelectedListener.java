/*
 * Callback interface that receives the chosen Category together with its position.
 */
package es.quavoria.listeners;

import es.quavoria.data.model.Category;

public interface OnCategorySelectedListener {
	public void onCategorySelected(Category category, int position);
}
