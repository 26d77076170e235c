/*
 * After an info window image loads, has the activity show the selected window again, because the
 * map draws info windows as a static snapshot that would miss the new bitmap.
 */
package es.quavoria.ui;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class InfoWindowImageListener extends SimpleImageLoadingListener{
	final NotificationsInfoWindowAdapter adapter;
	InfoWindowImageListener(NotificationsInfoWindowAdapter adapter){
		this.adapter=adapter;
	}
	
	 @Override
	 public void onLoadingComplete(String imageUri, View view,Bitmap loadedImage) {
		 super.onLoadingComplete(imageUri, view, loadedImage);
		 adapter.activity.showSelectedInfoWindow();
	 }
}
