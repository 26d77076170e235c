/*
 * Holder for the single square image view of one image grid cell, linked to its adapter.
 */
package es.quavoria.adapters;

import es.quavoria.ui.widgets.SquareImageView;

class ImageGridViewHolder {
	final ImageGridAdapter adapter;

	public SquareImageView imageView;

	ImageGridViewHolder(ImageGridAdapter adapter) {
		this.adapter = adapter;
	}
}
