/*
 * Non-cancelable alert without a title about device location. Accept is handled by
 * OpenLocationSettingsClickListener and cancel by DismissClickListener, and both are built with
 * this fragment. It takes no arguments, so newInstance only constructs it.
 */
package es.quavoria.ui.fragments.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import es.quavoria.R;

/**
 * LocationAlertDialog alert sobre la localización del dispositivo
 */
public class LocationAlertDialog extends DialogFragment {
	
	/**
     * newInstance creates the fragment.
     */
    public static LocationAlertDialog newInstance() {
    	LocationAlertDialog frag = new LocationAlertDialog();
        return frag;
    }
 
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int style = DialogFragment.STYLE_NO_TITLE, theme = R.style.QuavoriaDialog;
        setStyle(style, theme);
        
        // Back press and outside taps are ignored, so the user has to choose one of the two
        // buttons.
        setCancelable(false);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
        .setMessage(getActivity().getString(R.string.location_dialog_msg))
        .setPositiveButton(R.string.accept, new OpenLocationSettingsClickListener(this))
        .setNegativeButton(R.string.cancel, new DismissClickListener(this))
        .create();
    }
}
