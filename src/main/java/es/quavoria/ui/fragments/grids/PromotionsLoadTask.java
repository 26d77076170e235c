/*
 * Loads the promotions for the current city code in the background and copies each linked point of
 * interest's coordinates onto its promotion. Back on the main thread, it fills the category filter
 * and refreshes the grid. A loading dialog is shown in onPreExecute and removed after the refresh,
 * and that post step is skipped when the fragment has no activity.
 */
package es.quavoria.ui.fragments.grids;

import android.content.Context;
import android.os.AsyncTask;

import es.quavoria.R;
import es.quavoria.data.model.PromotionItem;
import es.quavoria.helpers.DataHelper;
import es.quavoria.helpers.DialogHelper;

class PromotionsLoadTask extends AsyncTask<Void, Void, Void> {
    final PromotionsFragment fragment;
    PromotionsLoadTask(PromotionsFragment fragment) {
        this.fragment = fragment;
    }
    protected Void loadPromotionsInBackground(Void... voidArr) {
        Context context = fragment.getActivity();
        // A detached fragment has no activity, so the fetch is skipped and mList keeps its
        // previous value.
        if (context == null) {
            return null;
        }
        fragment.mList = DataHelper.getPromotions(context.getApplicationContext(),
                fragment.mApplication.getKeyCityCode());
        // Each promotion with a point of interest takes that point's latitude and longitude. One
        // whose poi is null keeps whatever coordinates it already had.
        for (PromotionItem promo : fragment.mList) {
            if (promo.getPoi() != null) {
                promo.setLocation_latitude(promo.getPoi().getLocation_latitude());
                promo.setLocation_longitude(promo.getPoi().getLocation_longitude());
            }
        }
        return null;
    }

    protected void onPromotionsLoaded(Void result) {
        if (fragment.getActivity() == null) {
            return;
        }
        // The category filter is filled from the freshly loaded data before the grid is rebuilt.
        fragment.fillCategoryFilter();
        fragment.refreshGridData();
        DialogHelper.removeLoadingDialog(fragment.getActivity().getSupportFragmentManager());
        super.onPostExecute(result);
    }

    @Override
    protected Void doInBackground(Void... voidArr) {
        return loadPromotionsInBackground(voidArr);
    }

    @Override
    protected void onPostExecute(Void result) {
        onPromotionsLoaded(result);
    }

    @Override
    protected void onPreExecute() {
        DialogHelper.showLoadingDialog(fragment.getActivity().getSupportFragmentManager(), fragment.getString(R.string.loading_promotions_title));
        super.onPreExecute();
    }
}
