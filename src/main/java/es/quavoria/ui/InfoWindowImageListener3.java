/*
 * Image-loading callback for the map info window: when the item image finishes loading, it asks
 * the owning adapter's activity to show the selected marker's info window again.
 */
package es.quavoria.ui;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class InfoWindowImageListener3 extends SimpleImageLoadingListener {
    private final MarkerInfoWindowAdapter owner;

    InfoWindowImageListener3(MarkerInfoWindowAdapter a) {
        super();
        this.owner=a;
    }
    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {

        super.onLoadingComplete(imageUri, view, loadedImage);

        // A map info window is drawn as a static snapshot, so it must be shown again for the newly
        // loaded bitmap to appear.
        owner.activity.showSelectedInfoWindow();

    }
}
