/*
 * Frameless dialog fragment that shows a coupon image and text and cannot be cancelled.
 * newInstance packs the image URL, coupon text and app key into arguments. onCreateView inflates
 * the layout, loads the image through ImageHelper.loadBanner when the URL is non-empty, sets the
 * text when it is non-empty, and wires the close button to CouponCloseListener. Unlike
 * BannerDialog, it has no auto-close timer and no listener on the image.
 */
package es.quavoria.ui.fragments.dialogs;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import es.quavoria.R;
import es.quavoria.helpers.Constants;
import es.quavoria.helpers.ImageHelper;
import es.quavoria.ui.widgets.CustomTextView;

/**
 * CouponDialog contiene un Dialog para mostrar el Coupon
 */
public class CouponDialog extends DialogFragment implements Constants {
	
	private ImageView couponImage;
	private ImageButton closeButton;
	private CustomTextView couponText;
	
	/**
     * newInstance constructor for creating fragment with arguments.
     */
    public static CouponDialog newInstance(String imageUrl, String couponText, String appKey) {
    	CouponDialog frag = new CouponDialog();
        Bundle args = new Bundle();
        args.putString("imageUrl", imageUrl);
        args.putString("couponText", couponText);
        args.putString("appKey", appKey);
        frag.setArguments(args);
        return frag;
    }
 
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int style = DialogFragment.STYLE_NO_FRAME, theme = R.style.QuavoriaDialog;
        setStyle(style, theme);
        
        // With cancel disabled, back press and outside taps are ignored, so the close button is
        // the only way out this class offers.
        setCancelable(false);
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.coupon_dialog_layout, container, false);
        
        couponImage = (ImageView) v.findViewById(R.id.coupon);
		closeButton = (ImageButton) v.findViewById(R.id.close);
		couponText = (CustomTextView) v.findViewById(R.id.couponText);
		
		if(getArguments().getString("imageUrl") != null && !getArguments().getString("imageUrl").isEmpty()) {
			ImageHelper.loadBanner(getActivity().getApplicationContext(), getArguments().getString("appKey"),
					getArguments().getString("imageUrl"), couponImage);
		}
		
		// A null or empty coupon text leaves whatever text the layout defines.
		if(getArguments().getString("couponText") != null && !getArguments().getString("couponText").isEmpty()) {
			couponText.setText(getArguments().getString("couponText"));
		}
        
		closeButton.setOnClickListener(new CouponCloseListener(this));
        return v;
    }
}
