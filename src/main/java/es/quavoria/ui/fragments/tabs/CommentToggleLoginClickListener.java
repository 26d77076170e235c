/*
 * Keeps the comment form behind login: a logged-out user gets a message dialog, while a logged-in
 * user toggles the comment layout, with the comment button hidden whenever the form is opened.
 */
package es.quavoria.ui.fragments.tabs;

import android.view.View;

import es.quavoria.R;
import es.quavoria.helpers.DialogHelper;
import es.quavoria.helpers.PreferencesHelper;

class CommentToggleLoginClickListener implements View.OnClickListener {

    final OpinionTabFragment fragment;

    CommentToggleLoginClickListener(OpinionTabFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        if (!PreferencesHelper.isUserLogin(fragment.getActivity())) {
            // Shown through the child fragment manager, so the dialog belongs to this fragment
            // rather than to the activity.
            DialogHelper.showMessageDialog(fragment.getChildFragmentManager(), fragment.getString(R.string.comment_login_msg));
        } else {
            if (fragment.commentLayout.getVisibility() == View.GONE) {
                fragment.commentLayout.setVisibility(View.VISIBLE);
                fragment.commentButton.setVisibility(View.GONE);
            } else {
                fragment.commentLayout.setVisibility(View.GONE);
            }
        }
    }
}
