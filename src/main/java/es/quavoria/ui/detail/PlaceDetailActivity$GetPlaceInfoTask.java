/*
 * Loads a place off the main thread for its PlaceDetailActivity. onPreExecute shows a loading
 * dialog. doInBackground stores DataHelper.getPlaceById's result, keyed by the activity's placeId
 * and city code, directly in the activity's place field. onPostExecute registers the detail view
 * and rebuilds the screen only when a place came back, then removes the dialog in either case.
 */
package es.quavoria.ui.detail;

import android.os.AsyncTask;

import es.quavoria.R;
import es.quavoria.helpers.ApplicationHelper;
import es.quavoria.helpers.DataHelper;
import es.quavoria.helpers.DialogHelper;

public class PlaceDetailActivity$GetPlaceInfoTask extends AsyncTask<Void, Void, Void> {
    final PlaceDetailActivity activity;

    public PlaceDetailActivity$GetPlaceInfoTask(PlaceDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    protected Void doInBackground(Void... params) {
        // The field is written here on a worker thread and read in onPostExecute, which AsyncTask
        // runs on the main thread after this returns.
        this.activity.place = DataHelper.getPlaceById(this.activity.getApplicationContext(), this.activity.placeId, this.activity.mApplication.getKeyCityCode());
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        if (this.activity.place != null) {
            ApplicationHelper.registerDetailFragment(this.activity.mApplication, "DETALLE_DE_PLACE", this.activity.place.getId());
            this.activity.refreshDetailInfo(this.activity.place);
        }
        // Runs whether or not a place was found, so the dialog never outlives the task.
        DialogHelper.removeLoadingDialog(this.activity.getSupportFragmentManager());
    }

    @Override
    protected void onPreExecute() {
        DialogHelper.showLoadingDialog(this.activity.getSupportFragmentManager(), this.activity.getString(R.string.loading_detail_title));
    }
}
