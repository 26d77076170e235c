/*
 * Loads a point of interest by id on a background thread and then fills the comments tab. When
 * comments are found, it reverses them, refreshes the grid and shows the average rating. When
 * there are none, it hides the comment layout and the average rating. A loading dialog is shown
 * and removed around the run only when the fragment's showLoading flag is set. The poi field
 * carries the result from the background step to the UI step.
 */
package es.quavoria.ui.fragments.tabs;

import android.os.AsyncTask;
import android.view.View;

import es.quavoria.R;
import es.quavoria.data.model.Poi;
import es.quavoria.helpers.DataHelper;
import es.quavoria.helpers.DialogHelper;

import java.util.Collections;

class LoadCommentsTask extends AsyncTask<Void, Void, Void> {

    final CommentsTabFragment fragment;
    /**
     * Written in doInBackground and read in onPostExecute on the UI thread. A null value is
     * handled the same way as having no comments.
     */
    Poi poi = null;

    LoadCommentsTask(CommentsTabFragment fragment) {

        this.fragment = fragment;
    }

    protected Void loadPoi(Void... params) {

        // Runs off the UI thread and reads the fragment's activity, poi id and city code there.
        poi = DataHelper.getPoiById(fragment.getActivity().getApplicationContext(), fragment.mPoiId, fragment.mApplication.getKeyCityCode());
        return null;
    }

    protected void showComments(Void params) {
        // By the time the load ends the fragment may be detached. In that case the method returns
        // before touching any view.
        if (fragment.getActivity() == null) {
            return;
        }

        if (poi == null || poi.getComments() == null || poi.getComments().size() <= 0) {
            fragment.commentLayout.setVisibility(View.GONE);
            fragment.averageRating.setVisibility(View.GONE);
        } else {
            fragment.comments = poi.getComments();
            // Reverses the list in place before the grid is rebuilt from it. The average below
            // does not depend on the order.
            Collections.reverse(fragment.comments);
            fragment.refreshGridData();

            fragment.commentLayout.setVisibility(View.VISIBLE);

            fragment.averageRating.setText(fragment.getAverageLiteral(poi.getComments()));
            fragment.averageRating.setVisibility(View.VISIBLE);
        }

        // Checks the same flag as onPreExecute, so the dialog is only removed when it was shown.
        if (fragment.showLoading) {
            DialogHelper.removeLoadingDialog(fragment.getActivity().getSupportFragmentManager());
        }

        super.onPostExecute(params);
    }

    @Override
    protected Void doInBackground(Void... params) {

        return loadPoi(params);
    }

    @Override
    protected void onPostExecute(Void params) {

        showComments(params);
    }

    @Override
    protected void onPreExecute() {

        if (fragment.showLoading) {
            DialogHelper.showLoadingDialog(fragment.getActivity().getSupportFragmentManager(), fragment.getString(R.string.loading_comment_title));
        }
        super.onPreExecute();
    }
}
