/*
 * Handles the add-comment button of the comments tab: a logged-in user gets the fragment's
 * add-comment dialog, anyone else only gets a short toast.
 */
package es.quavoria.ui.fragments.tabs;

import android.view.View;
import android.widget.Toast;

import es.quavoria.R;
import es.quavoria.helpers.PreferencesHelper;

class AddCommentClickListener implements View.OnClickListener {

    final CommentsTabFragment fragment;

    AddCommentClickListener(CommentsTabFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {

        // The login check reads preferences through the activity's application context, so the
        // fragment must be attached to an activity when the click arrives.
        if (PreferencesHelper.isUserLogin(fragment.getActivity().getApplicationContext())) {
            fragment.showAddCommentDialog();
        } else {
            Toast.makeText(fragment.getActivity(), fragment.getString(R.string.user_not_active_msg), Toast.LENGTH_SHORT).show();
        }
    }
}
