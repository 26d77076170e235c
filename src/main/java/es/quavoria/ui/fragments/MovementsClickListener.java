/*
 * Opens the movements screen inside the home fragment when the stored preferences say the user is
 * logged in. Otherwise it shows a short toast saying the user is not active.
 */
package es.quavoria.ui.fragments;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Toast;

import es.quavoria.R;
import es.quavoria.helpers.PreferencesHelper;
import es.quavoria.ui.fragments.grids.MovementsFragment;

class MovementsClickListener implements View.OnClickListener {

    final HomeFragment fragment;

    MovementsClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (PreferencesHelper.isUserLogin(fragment.getActivity().getApplicationContext())) {
            fragment.hideOverLayout();
            // The local name hides the field, so the next line needs this.fragment to reach the
            // home fragment.
            Fragment fragment = new MovementsFragment();
            this.fragment.switchFragment(fragment, "movements");
        }
        else {
            Toast.makeText(fragment.getActivity().getApplicationContext(), fragment.getString(R.string.user_not_active_msg), Toast.LENGTH_SHORT).show();
        }
    }
}
