/*
 * Base map fragment that keeps the application object and forwards title changes and content
 * switches to its host activity. The title calls work with either of the two base activity types
 * and do nothing for any other host. switchFragment does nothing unless the host is MainActivity.
 */
package es.quavoria;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.google.android.gms.maps.SupportMapFragment;

import es.quavoria.helpers.Constants;
import es.quavoria.ui.MainActivity;

public class BaseMapFragment extends SupportMapFragment implements
		Constants {
	
	public QuavoRiaApplication mApplication;
	    
	@Override
	@SuppressWarnings("deprecation")
	public void onCreate(Bundle savedInstanceState) {
		// This runs before super.onCreate, so the fragment must already be attached for
		// getActivity to return the host.
		mApplication = (QuavoRiaApplication) getActivity().getApplication();
		super.onCreate(savedInstanceState);
	}
	
	public void setActionBarSubTitle(String title, String subTitle) {
		FragmentActivity activity = this.getActivity();
		if (activity instanceof BaseFragmentActivity) 
			((BaseFragmentActivity) activity).setActionBarSubTitle(title,subTitle);
		else if (activity instanceof BaseSlidingFragmentActivity) 
			((BaseSlidingFragmentActivity) activity).setActionBarSubTitle(title,subTitle);
	}
	
	public void setActionBarTitle(String title) {
		FragmentActivity activity = this.getActivity();
		if (activity instanceof BaseFragmentActivity) 
			((BaseFragmentActivity) activity).setActionBarTitle(title);
		else if (activity instanceof BaseSlidingFragmentActivity) 
			((BaseSlidingFragmentActivity) activity).setActionBarTitle(title);
	}
	
	public void switchFragment(Fragment fragment, String tag) {
		if (getActivity() != null && getActivity() instanceof MainActivity)
			((MainActivity) getActivity()).switchContent(fragment, tag);

	}
}
