/*
 * Base activity that locks the screen orientation by device type and keeps the application object.
 * It offers network, location-provider and offline-mode checks; the offline and availability
 * checks show a message dialog when they return false. In offline mode it adds an offline icon to
 * the options menu, and the home button finishes the activity. The title helpers set the action
 * bar text with custom fonts and a colour that depends on the title.
 */
package es.quavoria;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;

import es.quavoria.helpers.Constants;
import es.quavoria.helpers.DialogHelper;
import es.quavoria.helpers.PreferencesHelper;
import es.quavoria.ui.widgets.TypefaceSpan;

import java.util.Collection;

@SuppressLint("Registered")
public class BaseFragmentActivity extends AppCompatActivity implements Constants {

	/**
	 * Assigned in onCreate, so it is null before then; the nested recommend-company task reads the
	 * city code from it.
	 */
	public QuavoRiaApplication mApplication;
	
	/**
	 * Returns true only when there is an active network and that network reports itself connected.
	 */
	public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager 
              = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
	
	/**
	 * Each provider check has its own try, so an exception from one provider counts as that
	 * provider being disabled and still lets the other be checked. The result is true if either
	 * GPS or network location is on.
	 */
	public boolean checkLocationEnabled(){
	    LocationManager lm = null;
	    boolean gps_enabled = false, network_enabled = false;
	   
	    if(lm==null)
	        lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

	    try {
	        gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
	    } catch(Exception ex) {}

	    try {
	        network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
	    } catch(Exception ex) {}

	    return gps_enabled || network_enabled;
	}
	
	/**
	 * Returns true only when offline content is enabled and offlineRequired is true. For example,
	 * offline on with offlineRequired false shows the offline-unavailable dialog and returns
	 * false.
	 */
	public boolean checkOfflineAvailability(Context context, boolean offlineRequired){
		if (!PreferencesHelper.isOfflineContent(context) || !offlineRequired){
			DialogHelper.showMessageDialog(this.getSupportFragmentManager(),getString(R.string.offline_unavailable_title));
			return false;
		}
		else{
			return true;
		}
	}

	/**
	 * With offline content enabled, only offlineAvailable matters and the network is never
	 * checked. Otherwise the network is checked only if networkRequired is true. Example: offline
	 * off, networkRequired true and no connection shows the network dialog and returns false.
	 */
	public boolean handleAvailable(boolean offlineAvailable, boolean networkRequired) {
		if (PreferencesHelper.isOfflineContent(getApplicationContext())){
			if (!offlineAvailable){
				DialogHelper.showMessageDialog(this.getSupportFragmentManager(),getString(R.string.offline_unavailable_title));
				return false;
			}
		}
		else{
			if (networkRequired && !isNetworkAvailable(getApplicationContext())){
				DialogHelper.showMessageDialog(this.getSupportFragmentManager(),getString(R.string.network_unavailable_title));
				return false;
			}
		}
		return true;
	}
	
	/**
	 * returns true if every element of subset is contained in superset
	 */
	protected boolean isSubsetOf(Collection<String> subset, Collection<String> superset) {
	    // Returns false at the first element that superset lacks. An empty subset returns true,
	    // and the cost of contains depends on the superset's collection type.
	    for (String canaPlazaRadio : subset) {
	        if (!superset.contains(canaPlazaRadio)) {
	            return false;
	        }
	    }
	    return true;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The isTablet resource picks landscape for tablets and portrait for every other device.
		if (getResources().getBoolean(R.bool.isTablet)){
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}
		else{
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
		
		mApplication = (QuavoRiaApplication) getApplication();
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Item id 0 is the offline indicator, and BaseGridFragment uses the same id to open
		// configuration. Returning true shows the menu even when nothing was added.
		if (PreferencesHelper.isOfflineContent(getApplicationContext())){
			// setShowAsAction is only called from Honeycomb on; older devices get the item without
			// forcing it into the action bar.
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				menu.add(0, 0, 0,getString(R.string.offline_title)).setIcon(R.drawable.ic_offline).setShowAsAction(
						MenuItem.SHOW_AS_ACTION_ALWAYS);
			}
			else {
				menu.add(0, 0, 0,getString(R.string.offline_title)).setIcon(R.drawable.ic_offline);        
			}
		}
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			finish();
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}
	
	@Override
	protected void onStop() {
		super.onStop();
	}
    
	public void setActionBarSubTitle(String title, String subTitle){
		SpannableString s = new SpannableString(title);  
		s.setSpan(new TypefaceSpan(this, "OpenSans-Semibold.ttf"), 0, s.length(), 
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);        
		// Only the exact monedero_title string gets the discount colour; every other title is
		// white.
		if (title.equals(getString(R.string.monedero_title))){
			s.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.promotion_text_discount)), 0, s.length(), 
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		else{
			s.setSpan(new ForegroundColorSpan(Color.WHITE), 0, s.length(), 
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}        
		SpannableString sub = new SpannableString(subTitle);
		sub.setSpan(new TypefaceSpan(this, "OpenSans-Light.ttf"), 0, sub.length(), 
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);      
		sub.setSpan(new ForegroundColorSpan(Color.WHITE), 0, sub.length(), 
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);    
		ActionBar ab =  getSupportActionBar();
		ab.setTitle(s);
		ab.setSubtitle(sub);

	}
	
	/**
	 * Clearing the subtitle stops one set earlier by setActionBarSubTitle from staying on screen.
	 */
	public void setActionBarTitle(String title){
		SpannableString s = new SpannableString(title);  
		s.setSpan(new TypefaceSpan(this, "OpenSans-Semibold.ttf"), 0, s.length(), 
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);        
		if (title.equals(getString(R.string.monedero_title))){
			s.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.promotion_text_discount)), 0, s.length(), 
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		else{
			s.setSpan(new ForegroundColorSpan(Color.WHITE), 0, s.length(), 
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);       
		}
		ActionBar ab =  getSupportActionBar();
		ab.setTitle(s);
		ab.setSubtitle(null);
	}
}
