/*
 * Fetches the routes for the current city code into the fragment's mList on a background thread,
 * then refreshes the grid on the main thread. onPreExecute shows a loading dialog, and
 * onPostExecute removes it after the refresh. If the fragment is no longer attached to an activity
 * when loading finishes, the post step does nothing.
 */
package es.quavoria.ui.fragments.grids;

import android.os.AsyncTask;

import es.quavoria.R;
import es.quavoria.helpers.DataHelper;
import es.quavoria.helpers.DialogHelper;

class RoutesLoadTask extends AsyncTask<Void, Void, Void> {
    final RoutesFragment fragment;

    RoutesLoadTask(RoutesFragment fragment) {
        this.fragment = fragment;
    }

    protected Void loadRoutesInBackground(Void... voidArr) {
        fragment.mList = DataHelper.getRoutes(
                fragment.getActivity().getApplicationContext(),
                fragment.mApplication.getKeyCityCode());
        return null;
    }

    protected void onRoutesLoaded(Void result) {
        if (fragment.getActivity() == null) {
            return;
        }
        fragment.refreshGridData();
        DialogHelper.removeLoadingDialog(fragment.getActivity().getSupportFragmentManager());
        // AsyncTask's default onPostExecute does nothing, so this call adds no behaviour of its
        // own.
        super.onPostExecute(result);
    }

    @Override
    protected Void doInBackground(Void... voidArr) {
        return loadRoutesInBackground(voidArr);
    }

    @Override
    protected void onPostExecute(Void result) {
        onRoutesLoaded(result);
    }

    @Override
    protected void onPreExecute() {
        DialogHelper.showLoadingDialog(
                fragment.getActivity().getSupportFragmentManager(),
                fragment.getString(R.string.loading_routes_title));
        super.onPreExecute();
    }
}
