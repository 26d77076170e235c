/*
 * Close-button handler that dismisses the ImageDialog it was created with.
 */
package es.quavoria.ui.fragments.dialogs;

import android.view.View;

class ImageCloseListener implements View.OnClickListener {
	final ImageDialog dialog;
	
	ImageCloseListener(ImageDialog dialog){
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
