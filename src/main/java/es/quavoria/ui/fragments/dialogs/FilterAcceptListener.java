/*
 * Listener for the filter dialog's accept button; it holds the FilterAlertDialog it was created
 * for, and the alert closes itself after the click.
 */
package es.quavoria.ui.fragments.dialogs;

import android.content.DialogInterface;

class FilterAcceptListener implements DialogInterface.OnClickListener {
	final FilterAlertDialog dialog;
	
	FilterAcceptListener(FilterAlertDialog dialog){
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(DialogInterface d, int which) {
	}
}
