/*
 * Background task that sends a recommend-company event for the logged-in user. The user id is read
 * on the UI thread in onPreExecute and then used by doInBackground, so the task has to be started
 * with execute. On an OK reply that carries a user, it stores that user, shows a toast and
 * rebuilds the options menu.
 */
package es.quavoria;

import android.os.AsyncTask;
import android.widget.Toast;

import es.quavoria.data.model.RegistResponse;
import es.quavoria.helpers.PreferencesHelper;
import es.quavoria.helpers.SendDataHelper;

/*
 * sends the recommend company event
 */
public class BaseFragmentActivity$SendRecommendCompanyEvent extends AsyncTask<Void, Void, RegistResponse> {

	/**
	 * Filled in by onPreExecute and stays null until then.
	 */
	String userId = null;
	final BaseFragmentActivity activity;
	
	public BaseFragmentActivity$SendRecommendCompanyEvent(BaseFragmentActivity activity) {
		this.activity = activity;
	}
	
	@Override
	protected RegistResponse doInBackground(Void... params) {
		return SendDataHelper.sendMonederoEvent(activity.getApplicationContext().getApplicationContext(), activity.mApplication.getKeyCityCode(),
				userId, "RECOMMENDCOMPANY");	
	}
	
	@Override
	protected void onPostExecute(RegistResponse result) {
		// All four checks must pass. A null response, a missing or non-OK result, or an OK without
		// a user leaves preferences and the menu untouched and shows no toast.
		if (result!=null && result.getResult()!=null && result.getResult().equals("OK") && result.getUser()!=null){
			PreferencesHelper.setUserLogged(activity.getApplicationContext(), result.getUser());
			Toast.makeText(activity.getApplicationContext().getApplicationContext(), R.string.recommend_company_send_ok, Toast.LENGTH_SHORT).show();
			//update the menu
			activity.invalidateOptionsMenu();
		}
		super.onPostExecute(result);
	}
	
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		//have to send my user id 
		userId = PreferencesHelper.getUserLogged(activity.getApplicationContext()).getId();
	}
}
