/*
 * Base activity for top-level screens with sliding menus on both sides: a MenuFragment on the left
 * and a MenuNewsFragment on the right. switchContent records each load with ApplicationHelper,
 * replaces the content frame on the back stack and slides back to the content. The home button
 * toggles the menu, and the news action opens the right menu only when a network is available.
 * disableRightMenu turns the right side off and hides the news action. The class also has its own
 * network, location and title-styling helpers.
 */
package es.quavoria;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.Toast;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.jeremyfeinstein.slidingmenu.lib.app.SlidingFragmentActivity;

import es.quavoria.helpers.ApplicationHelper;
import es.quavoria.helpers.Constants;
import es.quavoria.ui.fragments.ConfigFragment;
import es.quavoria.ui.fragments.MenuFragment;
import es.quavoria.ui.fragments.MenuNewsFragment;
import es.quavoria.ui.widgets.TypefaceSpan;

public class BaseSlidingFragmentActivity extends SlidingFragmentActivity implements Constants {

	/**
	 * Set only by switchContent, so after recreation it stays null until the next switch.
	 */
	protected Fragment mContent;
	public MenuFragment menuFragment;
	public QuavoRiaApplication mApplication;
	public SlidingMenu sm;
	/**
	 * Read by onPrepareOptionsMenu; once disableRightMenu clears it, nothing in this class sets it
	 * back.
	 */
	boolean rightMenuEnabled=true;
	
	public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager 
              = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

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
	 * LEFT mode removes the right menu. invalidateOptionsMenu makes onPrepareOptionsMenu run again
	 * so that the news action gets hidden.
	 */
	public void disableRightMenu(){
		sm.setMode(SlidingMenu.LEFT);
		sm.setTouchModeAbove(SlidingMenu.TOUCHMODE_MARGIN);
		rightMenuEnabled = false;
		invalidateOptionsMenu();
	}
	
	public SlidingMenu getMenu() {
		return sm;
	}

	@Override
	public void onBackPressed() {
		// With an empty back stack the activity finishes; otherwise back pops the last transaction
		// added by switchContent.
		if (getSupportFragmentManager().getBackStackEntryCount()<=0)
			finish();
		else
			super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setBehindContentView(R.layout.menu_frame);
		
		mApplication = (QuavoRiaApplication) getApplication();
		
		// A new MenuFragment is added only on first creation. On recreation, the one the fragment
		// manager restored is found in the menu frame and reused.
		if (savedInstanceState == null) {

			FragmentTransaction t = this.getSupportFragmentManager().beginTransaction();
			menuFragment = new MenuFragment();
			t.replace(R.id.menu_frame, menuFragment);
			t.commit();
		} else {
			FragmentManager fm = getSupportFragmentManager();
			menuFragment = (MenuFragment) fm.findFragmentById(R.id.menu_frame);
		}

		if (getResources().getBoolean(R.bool.isTablet)){
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}
		else{
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}

		// customize the SlidingMenu
		sm = getSlidingMenu();
		sm.setShadowWidthRes(R.dimen.shadow_width);
		sm.setShadowDrawable(R.drawable.shadow);
		// In margin touch mode the menu can be dragged open only from the screen edge, not from
		// anywhere on the content.
		sm.setBehindOffsetRes(R.dimen.slidingmenu_offset);
		sm.setFadeDegree(0.35f);
		sm.setTouchModeAbove(SlidingMenu.TOUCHMODE_MARGIN);
		sm.setMode(SlidingMenu.LEFT_RIGHT);


		sm.setSecondaryMenu(R.layout.menu_frame2);
		sm.setSecondaryShadowDrawable(R.drawable.shadow);

		// Unlike the left menu, the news fragment is replaced on every onCreate, including after
		// recreation.
		FragmentTransaction t2 =  this.getSupportFragmentManager().beginTransaction();
		MenuNewsFragment mFrag = new MenuNewsFragment();
		t2.replace(R.id.menu_frame2, mFrag);
		t2.commit();

		// The home button enabled here is the one onOptionsItemSelected uses to toggle the menu.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowHomeEnabled (true);
		setActionBarTitle("");
		getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.action_bar_background)));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.home, menu);
		return false;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean ret = true;

		switch (item.getItemId()) {
		case android.R.id.home:
			toggle();
			
			break;
		case R.id.action_news:
			if (isNetworkAvailable(this)){
				getSlidingMenu().showSecondaryMenu(true);
			}
			else{
				Toast.makeText(this, getString(R.string.no_connection_available), Toast.LENGTH_SHORT).show();
			}
			break;
		// Id 0 is the offline item that other screens add; here it opens configuration under the
		// tag config_fragment.
		case 0:
			switchContent(new ConfigFragment(), "config_fragment");
			
			break;
		default:
			ret =  super.onOptionsItemSelected(item);
		}

		return ret;
	}

	@Override
	protected void onPause() {
		super.onPause();
	}
	
	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		//hide the news button when the right menu is disabled
		if (!rightMenuEnabled && menu.findItem(R.id.action_news)!=null){
			menu.findItem(R.id.action_news).setVisible(false);
		}
		
		return super.onPrepareOptionsMenu(menu);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * When the field is null, the menu fragment is looked up in its frame before it is asked to
	 * refresh. refreshMenuBalance does the same for the balance.
	 */
	public void refreshMenu(){
		if (menuFragment==null){
			FragmentManager fm = getSupportFragmentManager();
			menuFragment = (MenuFragment) fm.findFragmentById(R.id.menu_frame);
		}
		menuFragment.refreshMenu();
	}

	public void refreshMenuBalance(){
		if (menuFragment==null){
			FragmentManager fm = getSupportFragmentManager();
			menuFragment = (MenuFragment) fm.findFragmentById(R.id.menu_frame);
		}
		menuFragment.refreshBalance();
	}
	
	public void setActionBarSubTitle(String title, String subTitle){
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
		SpannableString sub = new SpannableString(subTitle);
		// Unlike the base activity, this subtitle uses the regular font instead of the light one.
		sub.setSpan(new TypefaceSpan(this, "OpenSans-Regular.ttf"), 0, sub.length(), 
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);      
		sub.setSpan(new ForegroundColorSpan(Color.WHITE), 0, sub.length(), 
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);    
		ActionBar ab =  getSupportActionBar();
		ab.setTitle(s);
		ab.setSubtitle(sub);
	}
	
	@SuppressWarnings("deprecation")
	public void setActionBarTitle(String title){
		// A null title becomes empty so that SpannableString and equals work; an empty title, as
		// set in onCreate, shows nothing.
		if (title==null)
			title = "";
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

	public void switchContent(final Fragment fragment, String newContent) {
		// The load is registered even when fragment is null, and in that case nothing else
		// happens.
		ApplicationHelper.registerLoadFragment(mApplication, newContent);
		if (fragment != null){
			mContent = fragment;
			FragmentManager fragmentManager =  this.getSupportFragmentManager();
			FragmentTransaction tx = fragmentManager.beginTransaction();
			// Each switch goes onto the back stack under its tag, so back returns to the previous
			// content. showContent then closes any open menu.
			tx = tx.addToBackStack(newContent);  
			tx = tx.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
			tx.replace(R.id.content_frame, fragment);
			tx.commit();
			getSlidingMenu().showContent();
		}
	}
}
