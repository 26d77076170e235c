/*
 * Map activity base that ties a Google Play services location client to the visible lifetime: it
 * is built in onCreate, connected in onStart and disconnected in onStop. Once connected, it
 * requests fused location updates and keeps the latest fix in the protected mCurrentLocation. A
 * connection failure goes to Play services' resolution screen when one exists, otherwise to its
 * error dialog inside a dialog fragment. Action bar titles are always white here.
 */
package es.quavoria;

import android.app.Dialog;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks;
import com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import es.quavoria.ui.widgets.TypefaceSpan;

public class BaseMapFragmentActivity extends SecondLevelFragmentActivity implements
ConnectionCallbacks, OnConnectionFailedListener, LocationListener {
	
	/**
	 * The resolution activity and the error dialog both get this request code, so their results
	 * come back to onActivityResult under it.
	 */
	protected static final int CONNECTION_FAILURE_RESOLUTION_REQUEST = 9000;
	
    protected ConnectionResult mConnectionResult;
	
	protected LocationRequest mLocationRequest;
	protected GoogleApiClient mGoogleApiClient;
	/**
	 * Null until the first update arrives after connecting; it holds only the most recent fix.
	 */
	protected Location mCurrentLocation;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		if (getResources().getBoolean(R.bool.isTablet)){
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}
		else{
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
		
		// create() keeps the library's default interval and priority, since no parameter is
		// changed here.
		mLocationRequest = LocationRequest.create();
		
		mGoogleApiClient = new GoogleApiClient.Builder(this)
		.addApi(LocationServices.API)
        .addConnectionCallbacks(this)
        .addOnConnectionFailedListener(this)
        .build();
		
		
		super.onCreate(savedInstanceState);
	}

	
	@Override
	public void onStart() {
		super.onStart();
		// Updates only start once onConnected runs after this connect. Disconnecting in onStop
		// limits the client to while the activity is visible.
		mGoogleApiClient.connect();
	}
	
	@Override
	public void onStop() {
		mGoogleApiClient.disconnect();
		super.onStop();
	}
	
	@Override
	public void onConnected(Bundle bundle) {
		// This activity is registered as the listener, so each update arrives in
		// onLocationChanged.
		LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);
	}
	
	@Override
	public void onConnectionSuspended(int i) { }

	@Override
	public void onConnectionFailed(ConnectionResult connectionResult) {
		// The result is stored before branching. A missing resolution and a failed resolution
		// launch both fall back to showErrorDialog with the same error code.
		mConnectionResult = connectionResult;
		// If the result has error resolution,
		if (mConnectionResult.hasResolution()) {
			// try to resolve the error
			try {
				// Start an Activity that tries to resolve the error
				mConnectionResult.startResolutionForResult(this, CONNECTION_FAILURE_RESOLUTION_REQUEST );
				/*
				 * Thrown if Google Play services canceled the original PendingIntent
				 */
			} catch (IntentSender.SendIntentException e) {
				// Log the error
				e.printStackTrace();
				showErrorDialog(mConnectionResult.getErrorCode());
			}

		} else {
			// If no resolution is available, display a dialog to the user with the error.
			showErrorDialog(mConnectionResult.getErrorCode());
		}
	}

	@Override
	public void onLocationChanged(Location location) {
		mCurrentLocation = location;
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Results of the resolution activity are not handled
		switch (requestCode) {
		case CONNECTION_FAILURE_RESOLUTION_REQUEST:
		}
	}
	
	@Override
	public void setActionBarSubTitle(String title, String subTitle){
		// This replaces the parent's styling: title and subtitle are always white, with no special
		// colour for the monedero title.
		SpannableString s = new SpannableString(title);  
		s.setSpan(new TypefaceSpan(this, "OpenSans-Semibold.ttf"), 0, s.length(), 
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);        
		s.setSpan(new ForegroundColorSpan(Color.WHITE), 0, s.length(), 
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);    
		SpannableString sub = new SpannableString(subTitle);
		sub.setSpan(new TypefaceSpan(this, "OpenSans-Light.ttf"), 0, sub.length(), 
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);      
		sub.setSpan(new ForegroundColorSpan(Color.WHITE), 0, sub.length(), 
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);    
		ActionBar ab =  getSupportActionBar();
		ab.setTitle(s);
		ab.setSubtitle(sub);
	}
	
	@Override
	public void setActionBarTitle(String title){
		SpannableString s = new SpannableString(title);  
		s.setSpan(new TypefaceSpan(this, "OpenSans-Semibold.ttf"), 0, s.length(), 
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);        
		s.setSpan(new ForegroundColorSpan(Color.WHITE), 0, s.length(), 
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);        
		ActionBar ab =  getSupportActionBar();
		ab.setTitle(s);
		ab.setSubtitle(null);
		
	}
	
	/**
	 * The dialog is shown under the tag Location Updates. If Play services returns no dialog for
	 * the code, nothing is shown.
	 */
	public void showErrorDialog(int errorCode) {

		// Get the error dialog from Google Play services
		Dialog errorDialog = GooglePlayServicesUtil.getErrorDialog( errorCode,
				this,
				CONNECTION_FAILURE_RESOLUTION_REQUEST);

		// If Google Play services can provide an error dialog
		if (errorDialog != null) {

			// Create a new DialogFragment in which to show the error dialog
			BaseMapFragmentActivity$ErrorDialogFragment errorFragment = new BaseMapFragmentActivity$ErrorDialogFragment();

			// Set the dialog in the DialogFragment
			errorFragment.setDialog(errorDialog);

			// Show the error dialog in the DialogFragment   
			errorFragment.show(getSupportFragmentManager(), "Location Updates");
		}
	}
	
}
