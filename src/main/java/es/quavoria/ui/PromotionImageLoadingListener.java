/*
 * Runs the base loading-complete handling, then asks the promotion map activity to show the info
 * window again. A map info window is drawn as a snapshot, so it must be shown again to display the
 * new image.
 */
package es.quavoria.ui;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class PromotionImageLoadingListener extends SimpleImageLoadingListener {
    final PromotionInfoWindowAdapter adapter;

    PromotionImageLoadingListener(PromotionInfoWindowAdapter a) {
        adapter = a;
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        super.onLoadingComplete(imageUri, view, loadedImage);
        adapter.activity.showInfoWindow();
    }
}
