/*
 * Shows the taxi stops grid and hides the companies grid, and swaps the tab buttons so stops
 * appears pressed and companies unpressed.
 */
package es.quavoria.ui.fragments.grids;

import android.view.View;

class TaxiStopsTabClickListener implements View.OnClickListener {
    final TaxisFragment fragment;

    TaxiStopsTabClickListener(final TaxisFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View v) {
        // Only visibility changes here: the stop list is neither reloaded nor re-sorted.
        fragment.stopsGridView.setVisibility(View.VISIBLE);
        fragment.companysGridView.setVisibility(View.GONE);
        fragment.companysTaxiButton.setVisibility(View.VISIBLE);
        fragment.companysTaxiButtonPressed.setVisibility(View.GONE);
        fragment.stopsTaxiButtonPressed.setVisibility(View.VISIBLE);
        fragment.stopsTaxiButton.setVisibility(View.GONE);
    }
}
