/*
 * Reacts to the info-window image finishing its load by calling goToConfigAndFinish on the
 * adapter's activity.
 */
package es.quavoria.ui;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class InfoWindowImageListener2
            extends SimpleImageLoadingListener {

        final PoiInfoWindowAdapter owner;

        InfoWindowImageListener2(PoiInfoWindowAdapter poiInfoWindowAdapter) {
            this.owner = poiInfoWindowAdapter;
        }

        @Override
        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
            // Only successful completion is overridden, so a failed or cancelled load does not
            // reach the activity call.
            super.onLoadingComplete(imageUri, view, loadedImage);
            owner.activity.goToConfigAndFinish();
        }
    }
