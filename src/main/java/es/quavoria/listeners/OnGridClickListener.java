/*
 * Callback invoked with the position of a clicked grid item.
 */
package es.quavoria.listeners;

public interface OnGridClickListener {
	void onGridClick(int itemPosition);
}
