/*
 * Negative-button handler of the call confirmation; it dismisses the CallPhoneDialog fragment it
 * was built with, not the DialogInterface passed in.
 */
package es.quavoria.ui.fragments.dialogs;

import android.content.DialogInterface;

class CallPhoneCancelListener implements DialogInterface.OnClickListener {
	final CallPhoneDialog dialog;
	
	CallPhoneCancelListener(CallPhoneDialog dialog){
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		this.dialog.dismiss();
	}
}
