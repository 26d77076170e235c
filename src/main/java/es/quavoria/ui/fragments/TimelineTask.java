/*
 * Loads tweets of a Twitter list in the background for TimelineFragment and shows them in its list
 * view. The statuses and paging of the fragment are shared across runs: the first run assigns the
 * list, and later runs append the page returned for the current paging to it. A loading dialog is
 * shown in onPreExecute and removed in onPostExecute, whatever the result.
 */
package es.quavoria.ui.fragments;

import android.os.AsyncTask;
import android.widget.Toast;

import es.quavoria.QuavoRiaApplication;
import es.quavoria.R;
import es.quavoria.helpers.DialogHelper;

import twitter4j.ResponseList;
import twitter4j.TwitterException;

class TimelineTask extends AsyncTask<Void, Void, ResponseList<twitter4j.Status>> {
	
	final TimelineFragment fragment;

	 TimelineTask(TimelineFragment fragment) {
		this.fragment = fragment;
	}

	/*
	 * (non-Javadoc)
	 * @see android.os.AsyncTask#doInBackground(Params[])
	 */
	protected ResponseList<twitter4j.Status> loadTweets(Void... params) {
	    try {
	        // The account and list names come from the application object, which is read here on
	        // the background thread.
	        QuavoRiaApplication quavoRiaApplication = (QuavoRiaApplication)this.fragment.getActivity().getApplication();
	        // A null list means nothing has been loaded yet, so the first page is assigned instead
	        // of appended.
	        if (this.fragment.statuses == null) {
	            this.fragment.statuses = this.fragment.twitter.getUserListStatuses(quavoRiaApplication.getTwitterAccount(),
	                                                                               quavoRiaApplication.getTwitterList(),
	                                                                               this.fragment.paging);
	        }
	        else { // Ya se cargaron datos con anterioridad, sólo se añaden los datos nuevos.
	            // Appends in place, so the adapter receives the same growing list on each run.
	            this.fragment.statuses.addAll(this.fragment.twitter.getUserListStatuses(quavoRiaApplication.getTwitterAccount(),
                                                                                        quavoRiaApplication.getTwitterList(),
                                                                                        this.fragment.paging));
	        }
	    }
	    catch (TwitterException e) {
	        e.printStackTrace();
	    }

        return this.fragment.statuses;
	}
	
	/*
	 * (non-Javadoc)
	 * @see android.os.AsyncTask#onPostExecute(java.lang.Object)
	 */
	protected void showTweets(ResponseList<twitter4j.Status> statuses) {
	    // Returns early when the fragment is detached, because the toast, dialog removal and
	    // strings all need its activity.
	    if (this.fragment.getActivity() == null) {
	        return;
	    }
	    if (statuses != null) {
            this.fragment.adapter.setData(statuses);
            // Sets the adapter again each time the data changes, so the list is rebuilt from the
            // adapter's data.
            this.fragment.listView.setAdapter(this.fragment.adapter);
	    }
	    else {
	    	Toast.makeText(this.fragment.getActivity(), this.fragment.getString(R.string.twitter_empty_msg), Toast.LENGTH_SHORT).show();
	    }
	    // Removes the loading dialog in both branches, after the list or toast has been updated.
	    DialogHelper.removeLoadingDialog(this.fragment.getActivity().getSupportFragmentManager());
        super.onPostExecute(statuses);
	}
	
	/*
	 * (non-Javadoc)
	 * @see android.os.AsyncTask#doInBackground(Params[])
	 */
	@Override
	protected ResponseList<twitter4j.Status> doInBackground(Void... params) {
		return loadTweets(params);
	}
	
	/*
	 * (non-Javadoc)
	 * @see android.os.AsyncTask#onPostExecute(java.lang.Object)
	 */
	@Override
	protected void onPostExecute(ResponseList<twitter4j.Status> statuses) {
		showTweets(statuses);
	}
	
	/*
	 * (non-Javadoc)
	 * @see android.os.AsyncTask#onPreExecute()
	 */
	@Override
	protected void onPreExecute() {
		// Shows the loading dialog on the UI thread before any network call starts.
		DialogHelper.showLoadingDialog(this.fragment.getActivity().getSupportFragmentManager(), this.fragment.getString(R.string.loading_tweets_msg));
		super.onPreExecute();
	}
}
