/*
 * Tap listener that PhotoViewAttacher calls with tap coordinates given as fractions of the photo's
 * size, so x = 0.5 marks its horizontal middle.
 */
package es.quavoria.ui.fragments.dialogs;

import android.view.View;

import uk.co.senab.photoview.PhotoViewAttacher;

class PhotoTapListener implements PhotoViewAttacher.OnPhotoTapListener {
	final ImageDialog dialog;
	
	PhotoTapListener(ImageDialog dialog){
		this.dialog = dialog;
	}
	
	@Override
	public void onPhotoTap(View view, float x, float y) {
		float xPercentage = x * 100f;
		float yPercentage = y * 100f;
	}
}
