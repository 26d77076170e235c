/*
 * Click handler that toggles the search map's filter panel and then reloads the search data, so
 * applying filters both toggles the panel and refreshes the results.
 */
package es.quavoria.ui;

import android.view.View;

class FilterApplyListener implements View.OnClickListener {

    final SearchMapActivity activity;

    FilterApplyListener(final SearchMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.handleFilterLayoutVisivility();
        activity.refreshSearchData();
    }

}
