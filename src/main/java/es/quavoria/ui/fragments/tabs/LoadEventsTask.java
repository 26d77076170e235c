/*
 * Runs an events-tab refresh inside a loading dialog. onPreExecute always shows the dialog,
 * doInBackground delegates to loadEvents, and onPostExecute refreshes the fragment's grid and
 * removes the dialog while the fragment is still attached.
 */
package es.quavoria.ui.fragments.tabs;

import android.os.AsyncTask;

import es.quavoria.R;
import es.quavoria.helpers.DialogHelper;

class LoadEventsTask extends AsyncTask<Void, Void, Void> {

    final EventsTabFragment fragment;

    LoadEventsTask(EventsTabFragment fragment) {

        this.fragment = fragment;
    }

    protected Void loadEvents(Void... params) {

        return null;
    }

    protected void onEventsLoaded(Void params) {
        // A detached fragment has no activity. Returning here avoids using its fragment manager or
        // views.
        if (fragment.getActivity() == null) {
            return;
        }

        fragment.refreshGridData();
        DialogHelper.removeLoadingDialog(fragment.getActivity().getSupportFragmentManager());

        super.onPostExecute(params);
    }

    @Override
    protected Void doInBackground(Void... params) {

        return loadEvents(params);
    }

    @Override
    protected void onPostExecute(Void params) {

        onEventsLoaded(params);
    }

    @Override
    protected void onPreExecute() {

        // Unlike LoadCommentsTask, this dialog does not depend on a showLoading flag.
        DialogHelper.showLoadingDialog(fragment.getActivity().getSupportFragmentManager(), fragment.getString(R.string.loading_events_title));
        super.onPreExecute();
    }
}
