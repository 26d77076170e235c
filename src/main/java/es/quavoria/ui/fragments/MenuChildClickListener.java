/*
 * Handles taps on child entries of the menu's expandable list. Only children 0, 1 and 2 of group 2
 * act; they open the movements, get money and send money screens. Each one first needs
 * handleAvailable(true, true) to pass and the user to be logged in; if handleAvailable passes but
 * no user is logged in, a toast appears instead.
 */
package es.quavoria.ui.fragments;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.Toast;

import es.quavoria.R;
import es.quavoria.helpers.PreferencesHelper;
import es.quavoria.ui.fragments.grids.MovementsFragment;

class MenuChildClickListener implements ExpandableListView.OnChildClickListener {
    final MenuFragment menuFragment;

    MenuChildClickListener(MenuFragment boundedMenuFragment) {
        menuFragment = boundedMenuFragment;
    }

    @Override
    public boolean onChildClick(ExpandableListView expandableListView, View view, int i, int i1, long l) {
        // Group 2 holds the movements, get money and send money entries.
        if(i == 2 && i1 == 0) {

            // handleAvailable is checked before login, so when it fails nothing happens and no
            // toast is shown.
            if ( menuFragment.handleAvailable(true, true) ) {
                if (PreferencesHelper.isUserLogin(menuFragment.getActivity()))
                    menuFragment.switchFragment(new MovementsFragment(), "movements");
                else
                    Toast.makeText(menuFragment.getActivity().getApplicationContext(), menuFragment.getString(R.string.user_not_active_msg), Toast.LENGTH_SHORT).show();
            }

        } else if(i == 2 && i1 == 1) {

            if ( menuFragment.handleAvailable(true, true) ) {
                if (PreferencesHelper.isUserLogin(menuFragment.getActivity()))
                    menuFragment.switchFragment(new GetMoneyFragment(), "get_money");
                else
                    Toast.makeText(menuFragment.getActivity().getApplicationContext(), menuFragment.getString(R.string.user_not_active_msg), Toast.LENGTH_SHORT).show();
            }

        } else if(i == 2 && i1 == 2) {
            if ( menuFragment.handleAvailable(true, true) ) {
                if (PreferencesHelper.isUserLogin(menuFragment.getActivity()))
                    menuFragment.switchFragment(new SendMoneyFragment(), "send_money");
                else
                    Toast.makeText(menuFragment.getActivity().getApplicationContext(), menuFragment.getString(R.string.user_not_active_msg), Toast.LENGTH_SHORT).show();
            }

        }
        // Returns true for every child, including taps outside group 2 that do nothing.
        return true;
    }
}
