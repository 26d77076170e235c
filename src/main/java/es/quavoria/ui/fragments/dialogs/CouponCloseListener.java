/*
 * Close-button handler that dismisses the CouponDialog it was created with.
 */
package es.quavoria.ui.fragments.dialogs;

import android.view.View;

class CouponCloseListener implements View.OnClickListener {
	final CouponDialog dialog;
	
	CouponCloseListener(CouponDialog dialog){
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
