/*
 * Clears the opinion tab's comment text field on click by setting its text to an empty string.
 */
package es.quavoria.ui.fragments.tabs;

import android.view.View;

class ClearCommentClickListener implements View.OnClickListener {

    final OpinionTabFragment fragment;

    ClearCommentClickListener(OpinionTabFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {

        fragment.commentText.setText("");
    }
}
