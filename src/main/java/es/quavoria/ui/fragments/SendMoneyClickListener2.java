/*
 * Validates the send-money form before starting SendMoneyTask. The quantity must be non-blank, the
 * friend id non-blank, the quantity must parse as a float, the friend id must differ from the
 * logged user's id, and the balance must cover the quantity. Each failing check shows its own
 * toast.
 */
package es.quavoria.ui.fragments;

import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import es.quavoria.R;

class SendMoneyClickListener2 implements View.OnClickListener {
	
	final SendMoneyFragment fragment;

	 SendMoneyClickListener2(SendMoneyFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	 public void onClick(View v) {
	    if (this.fragment.quantityEditText.getText().toString().trim().length() > 0) {
	    	// The logged user's balance is parsed before the friend id and quantity are checked,
	    	// so this parse runs on every click with a non-blank quantity.
	    	float quantity = Float.parseFloat(fragment.loggedUser.getBalance());
	        if (this.fragment.friendIdEditText.getText().toString().trim().length() > 0) {
	        	float quantity2;
	        	try {
	        		// Uses the untrimmed text; a non-numeric value shows the same toast as an
	        		// empty quantity.
	        		quantity2 = Float.parseFloat(fragment.quantityEditText.getText().toString());
	        	}
	        	catch (NumberFormatException e) {
	        		Toast.makeText(this.fragment.getActivity(), this.fragment.getString(R.string.empty_send_money_quantity_msg), Toast.LENGTH_SHORT).show();
	        		return;
	        	}

	            // The id is compared after trimming, so " 42 " matches a logged user id of "42".
	            if(this.fragment.friendIdEditText.getText().toString().trim().equals(this.fragment.loggedUser.getId())) {
	            	Toast.makeText(this.fragment.getActivity(), this.fragment.getString(R.string.send_money_self_error), Toast.LENGTH_SHORT).show();
	            }
	            else if (quantity >= quantity2) {
        			// The task reads the friend id and quantity fields again itself in
        			// onPreExecute.
        			new SendMoneyTask(this.fragment).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	            }
	            else {
	            	Toast.makeText(this.fragment.getActivity(), this.fragment.getString(R.string.balance_not_enought), Toast.LENGTH_SHORT).show();
	            }
	        }
	        else {
	            Toast.makeText(this.fragment.getActivity(), this.fragment.getString(R.string.empty_send_money_friend_msg), Toast.LENGTH_SHORT).show();
	        }
	    }
	    else {
	        Toast.makeText(this.fragment.getActivity(), this.fragment.getString(R.string.empty_send_money_quantity_msg), Toast.LENGTH_SHORT).show();
	    }
	}

}
