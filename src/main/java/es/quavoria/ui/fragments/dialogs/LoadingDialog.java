/*
 * Frameless progress dialog fragment with an optional message line; it cannot be cancelled.
 * newInstance stores the message as an argument, and onCreateView either shows it or hides the
 * text view when it is null. Because the user cannot cancel it, whoever shows it has to dismiss
 * it.
 */
package es.quavoria.ui.fragments.dialogs;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import es.quavoria.R;
import es.quavoria.ui.widgets.CustomBoldTextView;

/**
 * LoadingDialog contiene un Dialog para mostrar el Loading
 */
public class LoadingDialog extends DialogFragment {
	
	/**
     * newInstance constructor for creating fragment with arguments.
     */
    public static LoadingDialog newInstance(String message) {
    	LoadingDialog frag = new LoadingDialog();
        Bundle args = new Bundle();
        args.putString("message", message);
        frag.setArguments(args);
        return frag;
    }
 
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int style = DialogFragment.STYLE_NO_FRAME, theme = R.style.QuavoriaDialog;
        setStyle(style, theme);
        
        setCancelable(false);
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.loading_dialog_layout, container, false);
		
		CustomBoldTextView message = (CustomBoldTextView) v.findViewById(R.id.message);
		
		// Only null hides the label; an empty string leaves it visible with no text.
		if(getArguments().getString("message") != null) {
			message.setText(getArguments().getString("message"));
		}
		else {
			message.setVisibility(View.GONE);
		}
		
        return v;
    }
    
    @Override
    public int show(FragmentTransaction transaction, String tag) {
    	// Delegates unchanged and returns the commit identifier that DialogFragment.show gives
    	// back.
    	return super.show(transaction, tag);
    }
}
