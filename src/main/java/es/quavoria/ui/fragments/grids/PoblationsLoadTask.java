/*
 * Fetches the poblations for the current city code into the fragment's mList on a background
 * thread, then refreshes the grid on the main thread. onPreExecute shows a loading dialog, and
 * onPostExecute removes it after the refresh. If the fragment is no longer attached to an activity
 * when loading finishes, the post step does nothing.
 */
package es.quavoria.ui.fragments.grids;

import android.os.AsyncTask;

import es.quavoria.R;
import es.quavoria.helpers.DataHelper;
import es.quavoria.helpers.DialogHelper;

class PoblationsLoadTask extends AsyncTask<Void, Void, Void> {
    final PoblationFragment fragment;

    PoblationsLoadTask(PoblationFragment fragment) {
        this.fragment = fragment;
    }

    protected Void loadPoblationsInBackground(Void... voidArr) {
        // The list is stored exactly as fetched, with no sorting step, and refreshGridData later
        // reads it from the field.
        fragment.mList = DataHelper.getPoblations(fragment.getActivity().getApplicationContext(),
                fragment.mApplication.getKeyCityCode());
        return null;
    }

    protected void onPoblationsLoaded(Void result) {
        if (fragment.getActivity() == null) {
            return;
        }

        fragment.refreshGridData();
        DialogHelper.removeLoadingDialog(fragment.getActivity().getSupportFragmentManager());

        super.onPostExecute(result);
    }

    @Override
    protected Void doInBackground(Void... voidArr) {
        return loadPoblationsInBackground(voidArr);
    }

    @Override
    protected void onPostExecute(Void result) {
        onPoblationsLoaded(result);
    }

    @Override
    protected void onPreExecute() {
        DialogHelper.showLoadingDialog(fragment.getActivity().getSupportFragmentManager(),
                fragment.getString(R.string.loading_poblations_title));
        super.onPreExecute();
    }
}
