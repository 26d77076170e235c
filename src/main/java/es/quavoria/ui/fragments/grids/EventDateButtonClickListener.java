/*
 * Switches the events view to date ordering. It shows the pressed date button and the plain
 * distance button, sorts the fragment's mList in place with EventDateComparator, and redraws the
 * grid from it.
 */
package es.quavoria.ui.fragments.grids;

import android.view.View;

import es.quavoria.adapters.comparator.EventDateComparator;

import java.util.Collections;

class EventDateButtonClickListener implements View.OnClickListener {
    final EventsFragment fragment;

    EventDateButtonClickListener(final EventsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View v) {
        // In each pressed/plain button pair, one button is visible and the other is gone, which
        // marks which ordering is active.
        fragment.eventDateButtonPressed.setVisibility(View.VISIBLE);
        fragment.eventDateButton.setVisibility(View.GONE);
        fragment.eventDistanceButtonPressed.setVisibility(View.GONE);
        fragment.eventDistanceButton.setVisibility(View.VISIBLE);
        Collections.sort(fragment.mList,
                new EventDateComparator());
        fragment.refreshGridData(fragment.mList);
    }
}
