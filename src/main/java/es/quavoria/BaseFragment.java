/*
 * Base fragment that gives screens shared helpers: it caches the application object in onCreate,
 * checks the network and the location providers, and uses dialogs to decide whether content may
 * open under the offline-content preference. It adds an offline indicator to the options menu when
 * offline content is on. It forwards action bar title and subtitle changes, and fragment switches,
 * to the host activity only when the host is one of the known activity types; other hosts are
 * ignored.
 */
package es.quavoria;

import android.content.Context;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import es.quavoria.helpers.Constants;
import es.quavoria.helpers.DialogHelper;
import es.quavoria.helpers.PreferencesHelper;
import es.quavoria.ui.MainActivity;

public class BaseFragment extends Fragment implements Constants {
    
    /**
     * Set in onCreate from the host activity's application, and null before that.
     */
    public QuavoRiaApplication mApplication;
    
    public static boolean isNetworkAvailable(Context appcontext) {
        ConnectivityManager connectivityManager = (ConnectivityManager) appcontext
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        // Available only when active network info exists and is connected, the same test
        // QuavoRiaApplication uses.
        if (activeNetInfo == null || !activeNetInfo.isConnected()) {
            // NETWORKS UNAVAILABLE
            return false;
        }
        else {
            return true;
        }
    }
    
    public boolean checkLocationEnabled() {
        boolean gpsenabled = false, networkenabled = false;
        LocationManager mLocationManager = null;
        // networkenabled is still false at this point, so the location manager is always fetched.
        if (!networkenabled) {
            mLocationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        }
        // Each provider query has its own try, so an exception from one provider counts only that
        // provider as disabled.
        try {
            gpsenabled = mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception e) {
        }
        try {
            networkenabled = mLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception e) {
        }
        // Non-short-circuit OR that is true when either GPS or network location is enabled.
        return (gpsenabled | networkenabled);
    }
    
    /** Get the ActionBar title in FragmentActivity */
    public String getActionBarTitle() {
        // Stays empty when the host is neither base activity type; otherwise the action bar title
        // must be non-null for toString to succeed.
        String title = "";
        if (getActivity() instanceof BaseFragmentActivity) {
            title = ((BaseFragmentActivity) getActivity()).getSupportActionBar().getTitle().toString();
        }
        else if (getActivity() instanceof BaseSlidingFragmentActivity) {
            title =
                    ((BaseSlidingFragmentActivity) getActivity()).getSupportActionBar().getTitle()
                            .toString();
        }
        return title;
    }
    
    /**
     * Handle offline and network availability
     * 
     * @param offlineAvailable
     * @param networkRequired
     */
    public boolean handleAvailable(boolean offlineAvailable, boolean networkRequired) {
        // In offline mode only offlineAvailable matters; online, content opens unless it needs the
        // network and none is available. For example, offline off, networkRequired true and no
        // active network show the network dialog and return false.
        if (PreferencesHelper.isOfflineContent(getActivity())) {
            if (offlineAvailable) {
                return true;
            }
            else {
                DialogHelper.showMessageDialog(getActivity().getSupportFragmentManager(),
                        getString(R.string.offline_unavailable_title));
                return false;
            }
        }
        else {
            if (!networkRequired || isNetworkAvailable(getActivity())) {
                return true;
            }
            else {
                DialogHelper.showMessageDialog(getActivity().getSupportFragmentManager(),
                        getString(R.string.network_unavailable_title));
                return false;
            }
        }
    }
    
    /**
     * Handle offline availability
     * 
     * @param available
     */
    public boolean handleOfflineAvailability(boolean available) {
        // True only when the content supports offline and offline mode is on; otherwise the
        // offline dialog appears, so available=true with offline mode off still returns false.
        if (available && PreferencesHelper.isOfflineContent(getActivity())) {
            return true;
        }
        else {
            DialogHelper.showMessageDialog(getActivity().getSupportFragmentManager(),
                    getString(R.string.offline_unavailable_title));
            return false;
        }
    }
    
    /**
     * Assigns mApplication before super.onCreate; getActivity is non-null here because onCreate
     * runs after the fragment is attached.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set application variable
        mApplication = (QuavoRiaApplication) getActivity().getApplication();
        super.onCreate(savedInstanceState);
    }
    
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Offline
        if (PreferencesHelper.isOfflineContent(getActivity())) {
            // setShowAsAction exists only from Honeycomb on, so older versions add the same item,
            // id 0 and order 1, without it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                menu.add(Menu.NONE, 0, 1, getString(R.string.offline_title))
                        .setIcon(R.drawable.ic_offline).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            }
            else {
                menu.add(Menu.NONE, 0, 1, getString(R.string.offline_title))
                        .setIcon(R.drawable.ic_offline);
            }
        }
        super.onCreateOptionsMenu(menu, inflater);
    }
    
    public void setActionBarSubTitle(String titlepres, String subtitle) {
        FragmentActivity activity = getActivity();
        // Hosts other than the two base activity types ignore the subtitle silently.
        if (activity instanceof BaseFragmentActivity) {
            ((BaseFragmentActivity) activity).setActionBarSubTitle(titlepres, subtitle);
        }
        else if (activity instanceof BaseSlidingFragmentActivity) {
            ((BaseSlidingFragmentActivity) activity).setActionBarSubTitle(titlepres, subtitle);
        }
    }
    
    /** Modificar el título del ActionBar en FragmentActivity */
    public void setActionBarTitle(String title) {
        FragmentActivity activity = getActivity();
        // Hosts other than the two base activity types ignore the title silently.
        if (activity instanceof BaseFragmentActivity) {
            ((BaseFragmentActivity) activity).setActionBarTitle(title);
        }
        else if (activity instanceof BaseSlidingFragmentActivity) {
            ((BaseSlidingFragmentActivity) activity).setActionBarTitle(title);
        }
    }
    
    /** Switches the Fragment contents */
    public void switchFragment(Fragment fragment, String title) {
        // Returns at once for a detached fragment; only a MainActivity host can switch content,
        // and any other host ignores the call.
        if (getActivity() == null)
            return;
        if (getActivity() instanceof MainActivity) {
            MainActivity ca = (MainActivity) getActivity();
            ca.switchContent(fragment, title);
        }
    }
}
