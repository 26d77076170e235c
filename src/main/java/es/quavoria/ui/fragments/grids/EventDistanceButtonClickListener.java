/*
 * Switches the events view to distance ordering by swapping the button states and re-sorting mList
 * in place before redrawing the grid.
 */
package es.quavoria.ui.fragments.grids;

import android.view.View;

import es.quavoria.helpers.LocationHelper;

class EventDistanceButtonClickListener implements View.OnClickListener {
    final EventsFragment fragment;

    EventDistanceButtonClickListener(final EventsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View v) {
        fragment.eventDistanceButtonPressed.setVisibility(View.VISIBLE);
        fragment.eventDistanceButton.setVisibility(View.GONE);
        fragment.eventDateButtonPressed.setVisibility(View.GONE);
        fragment.eventDateButton.setVisibility(View.VISIBLE);
        // The position is read at click time, so each click sorts against the latest known
        // location.
        fragment.sortEvents(fragment.mList, LocationHelper.getLastLatLng());
        fragment.refreshGridData(fragment.mList);
    }
}
