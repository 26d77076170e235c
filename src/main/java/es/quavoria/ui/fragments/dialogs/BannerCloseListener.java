/*
 * Close-button handler for the banner dialog: it cancels any pending auto-close callback so it
 * cannot fire later, then dismisses the dialog.
 */
package es.quavoria.ui.fragments.dialogs;

import android.view.View;

class BannerCloseListener implements View.OnClickListener {
	final BannerDialog dialog;
	
	BannerCloseListener(BannerDialog dialog){
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) {
		if (dialog.autoCloseHandler != null && dialog.autoCloseRunnable != null) {
			dialog.autoCloseHandler.removeCallbacks(dialog.autoCloseRunnable);
		}
		dialog.dismiss();
	}
}
