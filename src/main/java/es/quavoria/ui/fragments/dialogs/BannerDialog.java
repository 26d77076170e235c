/*
 * Frameless dialog fragment that shows a banner image and cannot be cancelled. newInstance stores
 * the image URL, banner id, duration, app key and poi id as string arguments. onCreateView reads
 * them back, loads the image with ImageHelper and copies non-empty banner and poi ids into
 * package-visible fields that BannerClickListener reads. The host must call startAutoclosing to
 * schedule BannerAutoCloseRunnable. The handler and runnable fields are shared with the click,
 * close and auto-close classes, and each of those removes the callback before dismissing.
 */
package es.quavoria.ui.fragments.dialogs;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import es.quavoria.QuavoRiaApplication;
import es.quavoria.R;
import es.quavoria.helpers.Constants;
import es.quavoria.helpers.ImageHelper;

/**
 * BannerDialog contiene un Dialog para mostrar el Banner
 */
public class BannerDialog extends DialogFragment implements Constants {
	
	private ImageView couponImage;
	private ImageButton closeButton;
	
	private String imageUrl = null;
	String bannerId = null;
	private String duration = null;
	String poiId = null;
	
	/**
	 * Both stay null until startAutoclosing runs, which is why each listener checks them before
	 * removing callbacks.
	 */
	Handler autoCloseHandler;
	Runnable autoCloseRunnable;
	
	/**
     * newInstance constructor for creating fragment with arguments.
     */
    public static BannerDialog newInstance(String imageUrl, String bannerId, String duration, String appKey, String poiId) {
    	BannerDialog frag = new BannerDialog();
        Bundle args = new Bundle();
        args.putString("imageUrl", imageUrl);
        args.putString("id", bannerId);
        args.putString("duration", duration);
        args.putString("appKey", appKey);
        args.putString("poiId", poiId);
        frag.setArguments(args);
        return frag;
    }
    
    /**
     * Appends "click-banners?bannerId=" and the id to the application's webservice base URL: base
     * B and id 42 give B + "click-banners?bannerId=42". A null bannerId is written as the text
     * "null". It needs an attached activity.
     */
    public String getBannerUrlClick() {
    	String url= "";
    	QuavoRiaApplication quavoRiaApp = (QuavoRiaApplication) getActivity().getApplication();
		url = quavoRiaApp.getWebserviceUrl();
		url = url + "click-banners?";
    	url = url + "bannerId=" + bannerId;
		
    	return url;
    }
 
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int style = DialogFragment.STYLE_NO_FRAME, theme = R.style.QuavoriaDialog;
        setStyle(style, theme);
        
        // With cancel disabled, back press and outside taps don't close it; only the close button,
        // a banner tap or the timer do.
        setCancelable(false);
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.banner_dialog_layout, container, false);
        
        couponImage = (ImageView) v.findViewById(R.id.coupon);
		closeButton = (ImageButton) v.findViewById(R.id.close);
		
		if(getArguments().getString("imageUrl") != null && !getArguments().getString("imageUrl").isEmpty()) {
			ImageHelper.loadBanner(getActivity().getApplicationContext(), getArguments().getString("appKey"),
					getArguments().getString("imageUrl"), couponImage);
		}
		if(getArguments().getString("poiId") != null && !getArguments().getString("poiId").isEmpty()) {
			poiId = getArguments().getString("poiId");
		}
		if(getArguments().getString("id") != null && !getArguments().getString("id").isEmpty()) {
			bannerId = getArguments().getString("id");
		}
		if(getArguments().getString("duration") != null && !getArguments().getString("duration").isEmpty()) {
			duration = getArguments().getString("duration");
		}
        
        couponImage.setOnClickListener(new BannerClickListener(this));
		closeButton.setOnClickListener(new BannerCloseListener(this));
        return v;
    }
    
    public void startAutoclosing(String durationString) {
		// A Handler built without a looper binds to the calling thread's looper, so this must be
		// called from a thread that has one, such as the main thread.
		autoCloseHandler = new Handler();
		Long durationTime;
		// The duration is in seconds: "8" schedules the dismiss after 8000 ms, and null or empty
		// falls back to 5 s. A non-numeric string makes Long.valueOf throw NumberFormatException.
		if(durationString != null && !durationString.isEmpty()) {
			durationTime = Long.valueOf(durationString);
		}
		else {
			durationTime = Long.valueOf("5");
		}
		autoCloseRunnable = new BannerAutoCloseRunnable(this);
		autoCloseHandler.postDelayed(autoCloseRunnable, durationTime * 1000);
	}
}
