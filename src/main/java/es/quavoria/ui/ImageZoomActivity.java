/*
 * Shows one image from the "imageUrl" extra through Universal Image Loader, with a loading
 * listener that is given this activity, and releases photoViewAttacher when the activity is
 * destroyed.
 */
package es.quavoria.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import es.quavoria.R;
import es.quavoria.SecondLevelFragmentActivity;

import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * The type Image zoom activity.
 */
public class ImageZoomActivity extends SecondLevelFragmentActivity {

    private DisplayImageOptions displayOptions;
    private ImageLoader imageLoader = ImageLoader.getInstance();
    private String imageUrl;
    ImageView imageView;
    PhotoViewAttacher photoViewAttacher;


    /**
     * On create.
     *
     * @param bundle the bundle
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.image_zoom_layout);

        // Without extras, imageUrl stays null and is passed to displayImage as is.
        if (getIntent().getExtras() != null) {
            imageUrl = getIntent().getExtras().getString("imageUrl");
        }

        setActionBarTitle(getString(R.string.actionBar_image_title));

        imageView = (ImageView) findViewById(R.id.iv_photo);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Definimos las opciones
        displayOptions = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(null).showImageOnFail(null).resetViewBeforeLoading(true)
                .cacheOnDisk(true).imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565).considerExifParams(true)
                .displayer(new FadeInBitmapDisplayer(300)).build();
        // The options give no placeholder for an empty URI or a failure, clear the view before
        // loading, cache on disk, scale exactly, decode as RGB_565 with EXIF orientation, and fade
        // in over 300 ms.
        imageLoader.displayImage(imageUrl, imageView, displayOptions, new ZoomImageLoadingListener(this));

    }

    /**
     * On destroy.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // cleanup is called without a null check, so photoViewAttacher must have been assigned
        // before the activity is destroyed.
        photoViewAttacher.cleanup();
    }
}
