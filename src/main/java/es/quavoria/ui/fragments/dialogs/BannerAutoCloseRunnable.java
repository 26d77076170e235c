/*
 * Timer task for a banner dialog: when it fires while the dialog is visible, it clears the
 * dialog's pending auto-close callback and then dismisses the dialog, but only while the device
 * screen is on.
 */
package es.quavoria.ui.fragments.dialogs;

import android.content.Context;
import android.os.PowerManager;

class BannerAutoCloseRunnable implements Runnable {
	final BannerDialog dialog;
	
	BannerAutoCloseRunnable(BannerDialog dialog){
		this.dialog = dialog;
	}
	
	@Override
    public void run() {
		if(dialog.isVisible()) {
	    	if (dialog.autoCloseHandler != null && dialog.autoCloseRunnable != null) {
				dialog.autoCloseHandler.removeCallbacks(dialog.autoCloseRunnable);
			}
	    	
	    	Context context = dialog.getActivity().getApplicationContext();
			PowerManager powerMan = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
			if(powerMan.isScreenOn()) {
				dialog.dismiss();
			}
		}
	}
}
