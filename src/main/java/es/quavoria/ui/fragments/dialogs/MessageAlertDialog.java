/*
 * Non-cancelable alert without a title that shows the "message" argument rendered from HTML, with
 * a single OK button handled by MessageDismissClickListener.
 */
package es.quavoria.ui.fragments.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.Html;

import es.quavoria.R;

/**
 * MessageAlertDialog alert para mostrar un mensaje
 */
public class MessageAlertDialog extends DialogFragment {
	
	/**
     * newInstance constructor for creating fragment with arguments.
     */
    public static MessageAlertDialog newInstance(String message) {
    	MessageAlertDialog frag = new MessageAlertDialog();
        Bundle args = new Bundle();
        args.putString("message", message);
        frag.setArguments(args);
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
    	// The message is read only when the dialog is created, so it has to come through
    	// newInstance; Html.fromHtml turns tags such as <b>...</b> into styled spans.
    	String message = getArguments().getString("message");
		
        return new AlertDialog.Builder(getActivity())
        .setMessage(Html.fromHtml(message))
        .setPositiveButton(R.string.ok, new MessageDismissClickListener(this))
        .create();
    }
}
