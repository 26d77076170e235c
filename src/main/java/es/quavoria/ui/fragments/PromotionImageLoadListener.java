/*
 * Shows the selected marker's info window again once a promotion image finishes loading. The map
 * draws an info window as a fixed snapshot of its view, so an image set later on the ImageView
 * appears only when the window is shown again.
 */
package es.quavoria.ui.fragments;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class PromotionImageLoadListener extends SimpleImageLoadingListener {
    final PromotionInfoWindowAdapter owner;

    PromotionImageLoadListener(PromotionInfoWindowAdapter promotionInfoWindowAdapter) {
        super();

        owner = promotionInfoWindowAdapter;
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        super.onLoadingComplete(imageUri, view, loadedImage);
        // Show info window, with cached / loaded image.
        owner.fragment.showSelectedMarkerInfoWindow();
    }
}
