/*
 * Load callbacks for ImageDialog. A failed load is logged with a short reason and its cause. A
 * completed load wraps the dialog's photoView in a PhotoViewAttacher with a PhotoTapListener, and
 * the attacher is stored on the dialog so onDestroy can clean it up.
 */
package es.quavoria.ui.fragments.dialogs;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import uk.co.senab.photoview.PhotoViewAttacher;

class ImageDialogLoadingListener extends SimpleImageLoadingListener {
	final ImageDialog dialog;
	
	ImageDialogLoadingListener(ImageDialog dialog) {
		super();
		this.dialog = dialog;
	}
	
	@Override
	public void onLoadingStarted(String imageUri, View view) {
	}

	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
		String message = null;
		// Maps the failure type to a message: DECODING_ERROR, for example, logs "Image can't be
		// decoded: " followed by the URI.
		switch (failReason.getType()) {
			case IO_ERROR:
				message = "Input/Output error";
				break;
			case DECODING_ERROR:
				message = "Image can't be decoded";
				break;
			case NETWORK_DENIED:
				message = "Downloads are denied";
				break;
			case OUT_OF_MEMORY:
				message = "Out Of Memory error";
				break;
			case UNKNOWN:
				message = "Unknown error";
				break;
		}
		Log.e("ImageDialog", message + ": " + imageUri, failReason.getCause());
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		// Runs after the bitmap has been displayed, so the attacher starts from the loaded image.
		dialog.photoAttacher = new PhotoViewAttacher(dialog.photoView);
        dialog.photoAttacher.setOnPhotoTapListener(new PhotoTapListener(dialog));
	}
}
