/*
 * Loads the home slide show items. onPreExecute resets the fragment's slide list to an empty list,
 * and doInBackground takes the application cache when it is non-empty or else fetches by city code
 * and writes the result back. onPostExecute passes the list to fillSlideShow if the fragment is
 * still attached.
 */
package es.quavoria.ui.fragments;

import android.os.AsyncTask;

import es.quavoria.helpers.DataHelper;

import java.util.ArrayList;

public class HomeFragment$LoadSlideShowTask extends AsyncTask<Void, Void, Void> {

    final HomeFragment fragment;

    public HomeFragment$LoadSlideShowTask(HomeFragment pFragment) {
        fragment = pFragment;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        if (fragment.mApplication.getSlideShowItems() != null && fragment.mApplication.getSlideShowItems().size() > 0) {
            fragment.mSlideItems = fragment.mApplication.getSlideShowItems();
        } else {
            fragment.mSlideItems = DataHelper.getSlideShowItems(fragment.getActivity().getApplicationContext(), fragment.mApplication.getKeyCityCode());
            // The cache is written even when the fetch returns null or an empty list; the cache
            // check above then fails again, so the next run fetches again.
            fragment.mApplication.setSlideShowItems(fragment.mSlideItems);
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void params) {
        if (fragment.isAdded()) {
            fragment.fillSlideShow(fragment.mSlideItems);
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Runs on the main thread before doInBackground, so fillSlideShow never receives null from
        // this task unless the fetch itself returns null.
        fragment.mSlideItems = new ArrayList<>();
    }

}
