/*
 * Loads the category list for the owning HomeFragment on a background thread. It reuses the
 * application-wide cache when that cache holds at least one entry, and otherwise fetches through
 * DataHelper for the current city code. Back on the main thread, and only while the fragment is
 * still attached, a non-empty result is stored in the cache, the icon download is started and the
 * category grid is built.
 */
package es.quavoria.ui.fragments;

import android.os.AsyncTask;

import es.quavoria.helpers.DataHelper;

public class HomeFragment$LoadCategoriesTask extends AsyncTask<Void, Void, Void> {

    final HomeFragment fragment;

    public HomeFragment$LoadCategoriesTask(HomeFragment pFragment) {
        fragment = pFragment;
    }

    @Override
    protected Void doInBackground(Void... params) {
        // Use the cached categories when available
        if (fragment.mApplication.getCategoryList() != null && fragment.mApplication.getCategoryList().size() > 0) {
            fragment.mList = fragment.mApplication.getCategoryList();
        } else {
            // Reached when the cache is null or empty. The cache is not written here but in
            // onPostExecute, and only for a non-empty result.
            fragment.mList = DataHelper.getCategories(fragment.getActivity().getApplicationContext(), fragment.mApplication.getKeyCityCode());
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void params) {
        // isAdded keeps the task from touching views after the fragment was detached during the
        // load; a null or empty list leaves both the cache and the grid untouched.
        if (fragment.isAdded()) {
            if (fragment.mList != null && fragment.mList.size() > 0) {
                fragment.mApplication.setCategoryList(fragment.mList);
                fragment.mApplication.downloadCategoryIcons();
                fragment.fillCategoryData();
            }
        }
    }

}
