/*
 * Non-cancelable alert without a title about network connectivity. Accept is handled by
 * OpenSettingsClickListener and cancel by ExitClickListener, both built with this fragment.
 * newInstance only constructs it, and with cancel disabled the user has to pick one of the two
 * buttons.
 */
package es.quavoria.ui.fragments.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import es.quavoria.R;

/**
 * NetworkAlertDialog alert sobre la conexión de red del dispositivo
 */
public class NetworkAlertDialog extends DialogFragment {
	
	/**
     * newInstance creates the fragment.
     */
    public static NetworkAlertDialog newInstance() {
    	NetworkAlertDialog frag = new NetworkAlertDialog();
        return frag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int style = DialogFragment.STYLE_NO_TITLE, theme = R.style.QuavoriaDialog;
        setStyle(style, theme);

        setCancelable(false);
    }
    
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
        .setMessage(getActivity().getString(R.string.network_dialog_msg))
        .setPositiveButton(R.string.accept, new OpenSettingsClickListener(this))
        .setNegativeButton(R.string.cancel, new ExitClickListener(this))
        .create();
    }
}
