/*
 * Loads the logged-in user's movements for the current city on a background thread and reverses
 * their order. The grid is refreshed with them between showing and removing a loading dialog. The
 * refresh is skipped if the fragment has lost its activity.
 */
package es.quavoria.ui.fragments.grids;

import android.os.AsyncTask;

import es.quavoria.R;
import es.quavoria.helpers.DataHelper;
import es.quavoria.helpers.DialogHelper;
import es.quavoria.helpers.PreferencesHelper;

import java.util.Collections;

class MovementsLoadTask extends AsyncTask<Void, Void, Void> {
    final MovementsFragment fragment;

    MovementsLoadTask(final MovementsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected Void doInBackground(final Void... voids) {
        // The user id comes from the logged-in user stored in preferences, and the city code comes
        // from the application object.
        fragment.mList = DataHelper.getMovements(fragment.getActivity()
                        .getApplicationContext(),
                fragment.mApplication.getKeyCityCode(), PreferencesHelper
                        .getUserLogged(fragment.getActivity()).getId());
        // A null or empty result passes through unchanged. A non-empty list is reversed in place,
        // so A, B, C becomes C, B, A.
        if ((fragment.mList != null) && (fragment.mList.size() > 0)) {
            Collections.reverse(fragment.mList);
        }
        return null;
    }

    @Override
    protected void onPostExecute(final Void result) {
        if (fragment.getActivity() == null) {
            return;
        }
        // refresh grid data
        fragment.refreshGridData();
        DialogHelper.removeLoadingDialog(fragment.getActivity()
                .getSupportFragmentManager());
        super.onPostExecute(result);
    }

    @Override
    protected void onPreExecute() {
        DialogHelper.showLoadingDialog(
                fragment.getActivity().getSupportFragmentManager(),
                fragment.mApplication.getString(R.string.last_movements_loading)
        );
        super.onPreExecute();
    }
}
