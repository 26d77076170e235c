/*
 * Shows the taxi companies grid and hides the stops grid, and swaps the tab buttons so companies
 * appears pressed and stops unpressed.
 */
package es.quavoria.ui.fragments.grids;

import android.view.View;

class TaxiCompanysTabClickListener implements View.OnClickListener {
    final TaxisFragment fragment;

    TaxiCompanysTabClickListener(final TaxisFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Only visibility changes here: neither list is reloaded or re-sorted.
        fragment.companysGridView.setVisibility(View.VISIBLE);
        fragment.stopsGridView.setVisibility(View.GONE);
        fragment.companysTaxiButtonPressed.setVisibility(View.VISIBLE);
        fragment.companysTaxiButton.setVisibility(View.GONE);
        fragment.stopsTaxiButtonPressed.setVisibility(View.GONE);
        fragment.stopsTaxiButton.setVisibility(View.VISIBLE);
    }
}
