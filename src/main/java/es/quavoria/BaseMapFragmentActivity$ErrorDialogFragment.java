package es.quavoria;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

// Define a DialogFragment that displays the error dialog
public class BaseMapFragmentActivity$ErrorDialogFragment extends DialogFragment {

	// Global field to contain the error dialog
	private Dialog dialog = null;

	// Default constructor. Sets the dialog field to null
	public BaseMapFragmentActivity$ErrorDialogFragment() {
		super();
	}

	// Set the dialog to display
	public void setDialog(Dialog dialog) {
		this.dialog = dialog;
	}

	// Return a Dialog to the DialogFragment.
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		return dialog;
	}
}
