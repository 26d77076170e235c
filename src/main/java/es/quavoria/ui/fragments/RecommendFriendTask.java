/*
 * Sends a "RECOMMENDFRIEND" monedero event for the logged-in user off the main thread.
 * onPreExecute reads the user id on the UI thread before doInBackground sends it. If the reply is
 * OK and carries a user, that user is saved as the logged user and the options menu is rebuilt.
 */
package es.quavoria.ui.fragments;

import android.os.AsyncTask;

import es.quavoria.data.model.RegistResponse;
import es.quavoria.helpers.PreferencesHelper;
import es.quavoria.helpers.SendDataHelper;

/**
 * Task that sends the friend recommendation event for the logged user.
 */
 class RecommendFriendTask extends AsyncTask<Void, Integer, RegistResponse> {
    final MenuFragment menuFragment;
    /**
     * Stays null until onPreExecute fills it.
     */
    String userId = null;

    RecommendFriendTask(MenuFragment boundedMenuFragment) {
        menuFragment = boundedMenuFragment;
    }

    protected RegistResponse doInBackground(Void... params) {
        return SendDataHelper.sendMonederoEvent(menuFragment.getActivity().getApplicationContext(),
                menuFragment.mApplication.getKeyCityCode(), userId, "RECOMMENDFRIEND");
    }

    protected void onPostExecute(RegistResponse response) {
        // If the fragment has been detached by the time the reply arrives, the result is dropped.
        if (menuFragment.getActivity() == null) {
            return;
        }
        // The response is dereferenced without a null check, so sendMonederoEvent must return an
        // object.
        if ( response.getResult().equals("OK") &&
                response.getUser() != null) {
            PreferencesHelper.setUserLogged(menuFragment.getActivity(), response.getUser());
            menuFragment.getActivity().invalidateOptionsMenu();
        }
        super.onPostExecute(response);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // This requires a logged-in user; ShareDialogCallback starts the task only in that case.
        this.userId = PreferencesHelper.getUserLogged(menuFragment.getActivity()).getId();
    }

}
