/*
 * Positive-button handler of the call confirmation: it passes the dialog's stored context and
 * phone number, both set in CallPhoneDialog.onCreate, to IntentHelper.openCallPhoneIntent.
 */
package es.quavoria.ui.fragments.dialogs;

import android.content.DialogInterface;

import es.quavoria.helpers.IntentHelper;

class CallPhoneConfirmListener implements DialogInterface.OnClickListener {
	final CallPhoneDialog dialog;
	
	CallPhoneConfirmListener(CallPhoneDialog dialog){
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(DialogInterface d, int which) {
		IntentHelper.openCallPhoneIntent(this.dialog.context, this.dialog.phone);
	}
}
