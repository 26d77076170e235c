/*
 * Image-loading callback for the zoom screen: once the image is in the activity's image view, it
 * attaches a PhotoViewAttacher to enable zooming and installs a tap listener on it. The start of a
 * load and any load failure are ignored, so a failed image simply stays without zoom.
 */
package es.quavoria.ui;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import uk.co.senab.photoview.PhotoViewAttacher;

class ZoomImageLoadingListener extends SimpleImageLoadingListener {

    private final ImageZoomActivity activity;

    ZoomImageLoadingListener(ImageZoomActivity a)
    {
        this.activity=a;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        // los errores de carga no se notifican
        switch (failReason.getType()) {
            case IO_ERROR:
                break;
            case DECODING_ERROR:
                break;
            case NETWORK_DENIED:
                break;
            case OUT_OF_MEMORY:
                break;
            case UNKNOWN:
                break;
        }
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        // Attaching only after the bitmap is set gives the attacher the loaded drawable to scale;
        // the instance is stored on the activity so the activity keeps the reference.
        activity.photoViewAttacher=new PhotoViewAttacher(activity.imageView);
        // The tap listener is set on the new attacher, so taps are handled only once an image has
        // loaded.
        activity.photoViewAttacher.setOnPhotoTapListener(new ImageZoomTapListener(this.activity));
    }
}
