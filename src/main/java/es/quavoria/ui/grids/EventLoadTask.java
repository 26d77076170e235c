/*
 * Fetches events around the last known position off the UI thread, sorts them by distance into the
 * activity's mList, and then redisplays the grid. A loading dialog is shown in onPreExecute and
 * removed in onPostExecute after the refresh.
 */
package es.quavoria.ui.grids;

import android.os.AsyncTask;
import android.view.View;

import es.quavoria.R;
import es.quavoria.helpers.DataHelper;
import es.quavoria.helpers.DialogHelper;
import es.quavoria.helpers.LocationHelper;

class EventLoadTask extends AsyncTask<Void,Void, Void> {

    final GlobalEventActivity activity;

    EventLoadTask(GlobalEventActivity activity){
        this.activity = activity;
    }

    protected Void loadEvents(Void... params2) {
        // The position is read from LocationHelper separately for each coordinate and again for
        // the sort; the 5000 is passed as a string, like the coordinates.
        activity.mList = DataHelper.getGlobalEvents(activity.getApplicationContext(),
                String.valueOf(LocationHelper.getLastLatLng().latitude),
                String.valueOf(LocationHelper.getLastLatLng().longitude),
                String.valueOf(5000));
        activity.sortEvents(activity.mList,LocationHelper.getLastLatLng());

        return null;
    }


    protected void handleEventsResult(Void result) {
        // Both branches refresh with mList in the distance order that loadEvents left.
        if (activity.eventDateButton.getVisibility() == View.VISIBLE) {
            activity.refreshGridData(activity.mList);
        } else {
            activity.refreshGridData(activity.mList);
        }

        DialogHelper.removeLoadingDialog(activity.getSupportFragmentManager());
        super.onPostExecute(result);
    }
    @Override
    protected Void doInBackground(Void... arg0) {
        return loadEvents(arg0);
    }

    @Override
    protected void onPostExecute(Void result) {
        handleEventsResult(result);
    }

    @Override
    protected void onPreExecute() {


        DialogHelper.showLoadingDialog(activity.getSupportFragmentManager(),
                activity.getString(R.string.loading_events_title));
        super.onPreExecute();
    }
}
