/*
 * Click handler that marks the distance button as pressed and the date button as released by
 * swapping the visibility of each pair. It then sorts the activity's event list in place by
 * distance from the last known position and redisplays it.
 */
package es.quavoria.ui.grids;

import android.view.View;

import es.quavoria.helpers.LocationHelper;

class DistanceSortClickListener implements View.OnClickListener{

    final GlobalEventActivity activity;

    DistanceSortClickListener(GlobalEventActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.eventDistanceButtonPressed.setVisibility(View.VISIBLE);
        activity.eventDistanceButton.setVisibility(View.GONE);
        activity.eventDateButtonPressed.setVisibility(View.GONE);
        activity.eventDateButton.setVisibility(View.VISIBLE);
        activity.sortEvents(activity.mList, LocationHelper.getLastLatLng());
        activity.refreshGridData(activity.mList);
    }
}
