/*
 * Maps each menu section position to its action. Group 0 opens login, or the profile activity for
 * a logged-in user. Groups 1, 3, 4, 5 and 7 swap in a screen when handleAvailable passes with
 * flags that differ per section. Group 6 opens the share dialog. Group 2 and any other position
 * toggle their expansion, which lets MenuChildClickListener handle their children.
 */
package es.quavoria.ui.fragments;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import es.quavoria.helpers.PreferencesHelper;
import es.quavoria.ui.RegisterActivity;
import es.quavoria.ui.fragments.grids.FavoritesFragment;
import es.quavoria.ui.fragments.grids.PromotionsFragment;

/**
 * Callback for handling click on any of the sections in {@link MenuFragment}.
 * Sections without their own screen are expanded or collapsed to show their items.
 */
 class MenuGroupClickListener implements ExpandableListView.OnGroupClickListener {
    final MenuFragment menuFragment;

    MenuGroupClickListener(MenuFragment boundedMenuFragment) {
        menuFragment = boundedMenuFragment;
    }

    @Override
    public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {

        switch ( i ) {
            case 0: {
                // The login and profile entry skips handleAvailable, so it works in every state.
                boolean isLogged = PreferencesHelper.isUserLogin(menuFragment.getActivity());
                if ( !isLogged ) {
                    menuFragment.switchFragment(new LoginFragment(), "login");
                }
                else {
                    // A logged-in user gets RegisterActivity as a separate activity rather than a
                    // swapped fragment.
                    Intent intProfile = new Intent(menuFragment.getActivity().getApplicationContext(), RegisterActivity.class);
                    menuFragment.startActivity(intProfile);
                }
                break;
            }

            case 1: {
                if ( menuFragment.handleAvailable(true, true) )
                    menuFragment.switchFragment(new HomeFragment(), "home");
                break;
            }

            case 3: {
                if ( menuFragment.handleAvailable(true, true) )
                    menuFragment.switchFragment(new PromotionsFragment(), "promotion");
                break;
            }

            case 4: {
                // Favorites and config pass false as the second flag; info help passes false as
                // the first flag instead.
                if ( menuFragment.handleAvailable(true, false) )
                    menuFragment.switchFragment(new FavoritesFragment(), "favorites");
                break;
            }

            case 5: {
                if ( menuFragment.handleAvailable(true, false) )
                    menuFragment.switchFragment(new ConfigFragment(), "config");
                break;
            }

            case 6: {
                // Sharing has no handleAvailable check.
                menuFragment.showShareWithFriendsDialog();
                break;
            }

            case 7: {
                if ( menuFragment.handleAvailable(false, true) )
                    menuFragment.switchFragment(new InfoHelpFragment(), "infohelp");
                break;
            }

            default: {
                // Because this method returns true, the list does not expand groups by itself, so
                // expansion is toggled here by hand.
                if ( menuFragment.expandableListView.isGroupExpanded(i)) {
                    menuFragment.expandableListView.collapseGroup(i);
                }
                else {
                    menuFragment.expandableListView.expandGroup(i);
                }
                break;
            }
        }
        // Consumes every group click, including those that only toggle expansion.
        return true;
    }
}
