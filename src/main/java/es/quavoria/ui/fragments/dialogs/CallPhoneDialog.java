/*
 * Non-cancelable alert asking whether to place a phone call. The number travels in the "phone"
 * argument; onCreate copies it, along with the application context, into package fields that
 * CallPhoneConfirmListener reads.
 */
package es.quavoria.ui.fragments.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import es.quavoria.R;

/**
 * CallPhoneDialog maneja el Dialog que muestra la opción de realizar una llamada
 */
public class CallPhoneDialog extends DialogFragment {
	
	Context context;
	String phone;
	
	/**
     * newInstance constructor for creating fragment with arguments.
     */
    public static CallPhoneDialog newInstance(String phone) {
    	CallPhoneDialog frag = new CallPhoneDialog();
        Bundle args = new Bundle();
        args.putString("phone", phone);
        frag.setArguments(args);
        return frag;
    }
 
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int style = DialogFragment.STYLE_NORMAL, theme = R.style.QuavoriaDialog;
        setStyle(style, theme);
        
        setCancelable(false);
        // The application context stays valid after the activity is destroyed, unlike the activity
        // itself.
        this.context = getActivity().getApplicationContext();
        this.phone = getArguments().getString("phone");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
    	
    	
        // onCreateDialog runs after onCreate, so context and phone are already set by the time a
        // button can be pressed.
        return new AlertDialog.Builder(getActivity())
        .setTitle(getActivity().getString(R.string.alert_dialog_title))
        .setMessage(getActivity().getString(R.string.call_phone_dialog_msg))
        .setPositiveButton(R.string.accept, new CallPhoneConfirmListener(this))
        .setNegativeButton(R.string.cancel, new CallPhoneCancelListener(this))
        .create();
    }
}
