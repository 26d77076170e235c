/*
 * Sends a quantity to another user in the background and reports the result on SendMoneyFragment.
 * onPreExecute shows a loading dialog and reads the trimmed friend id and quantity. doInBackground
 * passes them with the city code and logged user id to SendDataHelper, and onPostExecute removes
 * the dialog and maps the result code to a success dialog or an error toast.
 */
package es.quavoria.ui.fragments;

import android.os.AsyncTask;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;

import es.quavoria.R;
import es.quavoria.data.model.RegistResponse;
import es.quavoria.helpers.DateHelper;
import es.quavoria.helpers.DialogHelper;
import es.quavoria.helpers.PreferencesHelper;
import es.quavoria.helpers.SendDataHelper;

class SendMoneyTask extends AsyncTask<Void, Void, RegistResponse> {
	
	/**
	 * Set on the UI thread in onPreExecute before doInBackground runs, so the background call
	 * reads the form values as they were at that moment.
	 */
	String friendId = null;
    String quantity = null;

    final SendMoneyFragment fragment;

    SendMoneyTask(SendMoneyFragment fragment) {
		this.fragment = fragment;
	}

	/*
	 * (non-Javadoc)
	 * @see android.os.AsyncTask#doInBackground(Params[])
	 */
    protected RegistResponse sendMoney(Void... params) {
        // Runs on the background thread, so it must not touch views; it uses only the values read
        // earlier and the context.
        return SendDataHelper.sendMoneyToFriend(this.fragment.getActivity().getApplicationContext(),
	    									    this.fragment.mApplication.getKeyCityCode(),
	    									    this.fragment.loggedUser.getId(),
	    									    this.friendId,
	    									    this.quantity);
	}
	
	/*
	 * (non-Javadoc)
	 * @see android.os.AsyncTask#onPostExecute(java.lang.Object)
	 */
    protected void handleResponse(RegistResponse response) {
        // Stops when the fragment is detached from its activity, since the steps below need that
        // activity.
        if (this.fragment.getActivity() == null) {
            return;
        }
        DialogHelper.removeLoadingDialog(this.fragment.getActivity().getSupportFragmentManager());
        // A null response, such as when the request fails, shows the generic error toast.
        if (response != null) {
	        if (response.getResult().equals("OK")) {
	        	String okMsg = String.format(this.fragment.getString(R.string.send_moeny_response_ok_msg2), this.quantity, this.fragment.getString(R.string.coinLit), this.friendId);
	            String dialogTitle = String.format(this.fragment.getString(R.string.perfect_user_title), this.fragment.loggedUser.getUsername());
	            // When the server returns the user, it is stored as the logged-in user and the
	            // shown balance is refreshed.
	            if (response.getUser() != null) {
	                PreferencesHelper.setUserLogin(this.fragment.getActivity().getApplicationContext(), true);
	            	PreferencesHelper.setUserLogged(this.fragment.getActivity().getApplicationContext(), response.getUser());
	            	// The formatted balance is followed directly by the coin word, with no space
	            	// between them.
	            	String balance = String.format(DateHelper.getBalanceFormatted(response.getUser().getBalance()) + "%s", this.fragment.getString(R.string.coin));
                    this.fragment.balanceTextView.setText(balance);
	            }
	            
	            // Clears the form only after a successful transfer; on errors the user's input
	            // stays.
	            this.fragment.quantityEditText.setText("");
	            this.fragment.friendIdEditText.setText("");
	            new MaterialDialog.Builder(this.fragment.getActivity()).title(dialogTitle).content(okMsg).positiveText(R.string.accept).show();
	        }
	        else if (
		    		response.getResult().equals("ERROR_USER_NO_ACTIVE") || 
		    		response.getResult().equals("ERROR_INVALID_USER") || 
		    		response.getResult().equals("ERROR_INVALID_USERTO") ||  
		    		response.getResult().equals("ERROR_USER_NO_ACTIVE")
	    		) {
	            // All of these result codes share one invalid-user toast.
	            Toast.makeText(this.fragment.getActivity(), this.fragment.getString(R.string.error_invalid_user), Toast.LENGTH_SHORT).show();
	        }
	        else if (response.getResult().equals("ERROR_USER_CANTIDAD")) {
	        	Toast.makeText(this.fragment.getActivity(), this.fragment.getString(R.string.error_quantity_send_friend_title), Toast.LENGTH_SHORT).show();
	        }
	        else {
	        	// Any other result code falls back to the generic error toast.
	        	Toast.makeText(this.fragment.getActivity(), this.fragment.getString(R.string.error_generic_send_friend_title), Toast.LENGTH_SHORT).show();
	        }
        } else {
            Toast.makeText(this.fragment.getActivity(), this.fragment.getString(R.string.error_generic_send_friend_title), Toast.LENGTH_SHORT).show();
        }
        // The base onPostExecute is empty, so this call has no effect.
        super.onPostExecute(response);
    }
	
	/*
	 * (non-Javadoc)
	 * @see android.os.AsyncTask#doInBackground(Params[])
	 */
	@Override
	protected RegistResponse doInBackground(Void... args) {
		return sendMoney(args);
	}
	
	/*
	 * (non-Javadoc)
	 * @see android.os.AsyncTask#onPostExecute(java.lang.Object)
	 */
	@Override
	protected void onPostExecute(RegistResponse response) {
		handleResponse(response);
	}
	
	/*
	 * (non-Javadoc)
	 * @see android.os.AsyncTask#onPreExecute()
	 */
	@Override
	protected void onPreExecute() {
		// The loading dialog is shown first, and handleResponse removes it when the task finishes.
		DialogHelper.showLoadingDialog(this.fragment.getActivity().getSupportFragmentManager(), this.fragment.getString(R.string.validate_code_msg));
		this.friendId = this.fragment.friendIdEditText.getText().toString().trim();
        this.quantity = this.fragment.quantityEditText.getText().toString().trim();
		super.onPreExecute();
	}
	
}
