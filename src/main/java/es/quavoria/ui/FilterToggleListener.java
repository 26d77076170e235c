/*
 * Click handler that only toggles the search map's filter panel visibility, without reloading
 * search data.
 */
package es.quavoria.ui;

import android.view.View;

class FilterToggleListener implements View.OnClickListener {

    final SearchMapActivity activity;

    FilterToggleListener(final SearchMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.handleFilterLayoutVisivility();
    }

}
