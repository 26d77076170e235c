/*
 * Tap listener for ImageZoomActivity's photo view. It scales the tap position by 100, so x = 0.25
 * becomes 25.
 */
package es.quavoria.ui;

import android.view.View;

import uk.co.senab.photoview.PhotoViewAttacher;

class ImageZoomTapListener implements PhotoViewAttacher.OnPhotoTapListener {
	final ImageZoomActivity activity;

	ImageZoomTapListener(ImageZoomActivity activity){
		this.activity = activity;
	}

	@Override
	public void onPhotoTap(View view, float x, float y) {
		float xPercentage = x * 100f;
		float yPercentage = y * 100f;
	}
}
