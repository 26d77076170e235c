/*
 * Click handler that marks the date button as pressed and the distance button as released by
 * swapping the visibility of each pair. It then sorts the activity's event list in place with
 * EventDateComparator and redisplays it.
 */
package es.quavoria.ui.grids;

import android.view.View;

import es.quavoria.adapters.comparator.EventDateComparator;

import java.util.Collections;

class DateSortClickListener implements View.OnClickListener{

    final GlobalEventActivity activity;

    DateSortClickListener(GlobalEventActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.eventDateButtonPressed.setVisibility(View.VISIBLE);
        activity.eventDateButton.setVisibility(View.GONE);
        activity.eventDistanceButtonPressed.setVisibility(View.GONE);
        activity.eventDistanceButton.setVisibility(View.VISIBLE);
        Collections.sort(activity.mList, new EventDateComparator());
        activity.refreshGridData(activity.mList);
    }
}
