/*
 * Frameless dialog fragment that shows one image from a URL with zoom support and cannot be
 * cancelled. onCreateView starts an asynchronous load into photoView through Universal Image
 * Loader. On success, ImageDialogLoadingListener attaches a PhotoViewAttacher to that view and
 * stores it in photoAttacher, which onDestroy cleans up. photoView and photoAttacher are
 * package-visible so the listener classes can reach them.
 */
package es.quavoria.ui.fragments.dialogs;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import es.quavoria.R;
import es.quavoria.helpers.Constants;

import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * ImageDialog contiene un Dialog para mostrar una imagen
 */
public class ImageDialog extends DialogFragment implements Constants {
	
	private ImageButton closeButton;
	ImageView photoView;
	private String imageUrl = null;
	
	/**
	 * Shared singleton loader; the application must configure it before displayImage is called.
	 */
	private ImageLoader imageLoader = ImageLoader.getInstance();
	private DisplayImageOptions displayOptions;
	PhotoViewAttacher photoAttacher;

	/**
     * newInstance constructor for creating fragment with arguments.
     */
    public static ImageDialog newInstance(String imageUrl) {
    	ImageDialog frag = new ImageDialog();
        Bundle args = new Bundle();
        args.putString("imageUrl", imageUrl);
        frag.setArguments(args);
        return frag;
    }
 
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int style = DialogFragment.STYLE_NO_FRAME, theme = R.style.QuavoriaDialog;
        setStyle(style, theme);
        
        setCancelable(false);
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.image_dialog_layout, container, false);
        
        photoView = (ImageView) v.findViewById(R.id.iv_photo);
		closeButton = (ImageButton) v.findViewById(R.id.close);
		
		if(getArguments().getString("imageUrl") != null && !getArguments().getString("imageUrl").isEmpty()) {
			// Rebuilt on each view creation: memory and disk caches on, view cleared before
			// loading, RGB_565 (2 bytes per pixel instead of 4 for ARGB_8888), EXIF orientation
			// honoured, and a 50 ms fade-in.
			displayOptions = new DisplayImageOptions.Builder()
			.showImageForEmptyUri(null)
			.showImageOnFail(null)
			.resetViewBeforeLoading(true)
			.cacheOnDisk(true)
			.cacheInMemory(true)
			.imageScaleType(ImageScaleType.EXACTLY)
			.bitmapConfig(Bitmap.Config.RGB_565)
			.considerExifParams(true)
			.displayer(new FadeInBitmapDisplayer(50))
			.build();
			
			// Skipped for a null or empty URL, in which case the dialog shows only the layout and
			// its close button.
			imageLoader.displayImage(getArguments().getString("imageUrl"), photoView, displayOptions, new ImageDialogLoadingListener(this));
		}
        
		closeButton.setOnClickListener(new ImageCloseListener(this));
        return v;
    }

	@Override
    public void onDestroy() {
        super.onDestroy();
        // photoAttacher stays null if the load never completed, hence the check.
        if (photoAttacher != null) {
            photoAttacher.cleanup();
        }
    }
}
