/*
 * Loads a POI off the main thread for PoiDetailActivity. A loading dialog is shown first, and
 * doInBackground stores DataHelper.getPoiById's result, keyed by the activity's poiId and city
 * code, in the activity's poi field. onPostExecute rebuilds the screen only when a POI came back,
 * then removes the dialog either way.
 */
package es.quavoria.ui.detail;

import android.os.AsyncTask;

import es.quavoria.R;
import es.quavoria.helpers.DataHelper;
import es.quavoria.helpers.DialogHelper;

public class PoiDetailActivity$GetPoiInfoTask extends AsyncTask<Void, Void, Void> {
    final PoiDetailActivity activity;

    public PoiDetailActivity$GetPoiInfoTask(PoiDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    protected Void doInBackground(Void... params) {
        this.activity.poi = DataHelper.getPoiById(this.activity.getApplicationContext(), this.activity.poiId, this.activity.mApplication.getKeyCityCode());
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        if (this.activity.poi != null) {
            this.activity.refreshDetailInfo(this.activity.poi);
        }
        DialogHelper.removeLoadingDialog(this.activity.getSupportFragmentManager());
    }

    @Override
    protected void onPreExecute() {
        DialogHelper.showLoadingDialog(this.activity.getSupportFragmentManager(), this.activity.getString(R.string.loading_detail_title));
    }
}
