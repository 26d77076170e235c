/*
 * Shows or hides the opinion tab's comment layout on click, makes the comment button visible again
 * when hiding, and then asks the fragment to revalidate the comment.
 */
package es.quavoria.ui.fragments.tabs;

import android.view.View;

class CommentLayoutToggleClickListener implements View.OnClickListener {

    final OpinionTabFragment fragment;

    CommentLayoutToggleClickListener(OpinionTabFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        if (fragment.commentLayout.getVisibility() == View.GONE) {
            fragment.commentLayout.setVisibility(View.VISIBLE);
        } else {
            fragment.commentLayout.setVisibility(View.GONE);
            fragment.commentButton.setVisibility(View.VISIBLE);
        }

        // Called after both branches, so validation sees the layout's new visibility.
        fragment.validateComment();
    }
}
