/*
 * Shows a loading dialog, runs an empty background step, then refreshes the promotions grid and
 * removes the dialog. The background step does no work. The task only delays the grid refresh
 * until the dialog is showing and one background round trip has finished.
 */
package es.quavoria.ui.fragments.tabs;

import android.os.AsyncTask;

import es.quavoria.R;
import es.quavoria.helpers.DialogHelper;

class PromotionsLoadTask extends AsyncTask {
    final PromotionsTabFragment promotionsFragment;

    PromotionsLoadTask(PromotionsTabFragment fragment) {
        this.promotionsFragment = fragment;
    }

    protected Void computeInBackground(Void... params) {
        return null;
    }

    protected void refreshAfterLoad(Void result) {
        // A detached fragment has no activity to refresh, so the method returns before touching
        // the grid or the dialog.
        if (this.promotionsFragment.getActivity() == null) {
            return;
        }
        this.promotionsFragment.refreshGridData();
        DialogHelper.removeLoadingDialog(this.promotionsFragment.getActivity().getSupportFragmentManager());
        super.onPostExecute(result);
    }

    @Override
    protected Object doInBackground(Object... params) {
        return computeInBackground((Void[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        refreshAfterLoad((Void) result);
    }

    @Override
    protected void onPreExecute() {
        DialogHelper.showLoadingDialog(this.promotionsFragment.getActivity().getSupportFragmentManager(), this.promotionsFragment.getString(R.string.loading_promotions_title));
        super.onPreExecute();
    }
}
