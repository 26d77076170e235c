package es.quavoria.ui.fragments;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * Handler for finishing download of marker image.
 */
class MarkerImageLoadingListener extends SimpleImageLoadingListener {

    /**
     * Constructs a bounded image loading listener.
     * @param boundedInfoWindowAdapter the {@link MarkerInfoWindowAdapter} that uses it.
     */
    MarkerImageLoadingListener(MarkerInfoWindowAdapter boundedInfoWindowAdapter) {
        infoAdapter = boundedInfoWindowAdapter;
    }

    final MarkerInfoWindowAdapter infoAdapter;
    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        super.onLoadingComplete(imageUri, view, loadedImage);
        infoAdapter.mapFragment.showSelectedInfoWindow();
    }
}
