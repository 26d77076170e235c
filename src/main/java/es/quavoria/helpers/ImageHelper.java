/*
 * Loads images through the shared Universal Image Loader instance, synchronously into a Bitmap or
 * asynchronously into an ImageView. When PreferencesHelper reports offline content, the URL is
 * first rewritten to a local file in the folder FileHelper names. Each loader builds its own
 * options and attaches its own listener.
 */
package es.quavoria.helpers;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import es.quavoria.R;

public class ImageHelper {

	/**
	 * Blocks the calling thread until the image is loaded and post-processed; ARGB_8888 keeps
	 * alpha, unlike the RGB_565 of the display methods.
	 */
	public static Bitmap getImageFromUrl(Context c, String imageUrl) {

		DisplayImageOptions options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true)
				.imageScaleType(ImageScaleType.EXACTLY).bitmapConfig(Bitmap.Config.ARGB_8888).considerExifParams(false)
				.postProcessor(new DensityScaleProcessor(c)).build();

		return ImageLoader.getInstance().loadImageSync(imageUrl, options);
	}

	public static String getImageUrlPath(String imageUrl) {

		String lastSegment = imageUrl.substring(0, imageUrl.lastIndexOf("/"));
		return imageUrl.substring(lastSegment.lastIndexOf("/"));

	}

	public static String getOfflineUrl(Context c, String districtName, String imageUrl) {

		return "file:///mnt/sdcard/" + FileHelper.getFolderPath(c, districtName) + getImageUrlPath(imageUrl);

	}

	public static void loadBanner(Context c, String districtName, String imageUrl, ImageView imageHolder) {
		String url = imageUrl;

		if (PreferencesHelper.isOfflineContent(c)) {
			url = getOfflineUrl(c, districtName, imageUrl);
		}

		// The 100 ms fade runs only for images from the network, not from disk or memory cache.
		DisplayImageOptions options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true)
				.imageScaleType(ImageScaleType.EXACTLY).bitmapConfig(Bitmap.Config.RGB_565).considerExifParams(true)
				.displayer(new FadeInBitmapDisplayer(100, true, false, false)).build();

		ImageLoader.getInstance().displayImage(url, imageHolder, options, new BannerLoadListener());
	}

	/**
	 * Metodo que carga una imagen desde una URL en un ImageView
	 * 
	 * @param imageUrl
	 *            URL de la imagen a cargar.
	 * @param imageHolder
	 *            ImageView donde insertar la imagen.
	 */
	public static void loadImageDetail(Context c, String districtName, String imageUrl, ImageView imageHolder) {
		String url = imageUrl;

		if (PreferencesHelper.isOfflineContent(c)) {
			url = getOfflineUrl(c, districtName, imageUrl);
		}

		DisplayImageOptions options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true)
				.imageScaleType(ImageScaleType.EXACTLY).bitmapConfig(Bitmap.Config.RGB_565).considerExifParams(true)
				.displayer(new FadeInBitmapDisplayer(100, true, false, false)).build();

		ImageLoader.getInstance().displayImage(url, imageHolder, options, new DetailLoadListener());
	}

	/**
	 * Metodo que carga una imagen desde una URL en un ImageView
	 * 
	 * @param imageUrl
	 *            URL de la imagen a cargar.
	 * @param imageHolder
	 *            ImageView donde insertar la imagen.
	 */
	public static void loadImageUrl(Context c, String districtName, String imageUrl, ImageView imageHolder) {

		String url = imageUrl;

		// A null URL skips the rewrite, which would dereference it, so the empty-URI placeholder
		// shows.
		if ((imageUrl != null) && PreferencesHelper.isOfflineContent(c)) {
			url = getOfflineUrl(c, districtName, imageUrl);
		}

		// One placeholder covers both an empty URI and a failed load, with a shorter 50 ms fade.
		DisplayImageOptions options = new DisplayImageOptions.Builder().showImageForEmptyUri(R.drawable.ic_place_holder)
				.showImageOnFail(R.drawable.ic_place_holder).cacheInMemory(true).cacheOnDisk(true)
				.imageScaleType(ImageScaleType.EXACTLY).bitmapConfig(Bitmap.Config.RGB_565).considerExifParams(true)
				.displayer(new FadeInBitmapDisplayer(50, true, false, false)).build();
		ImageLoader.getInstance().displayImage(url, imageHolder, options, new PlaceholderLoadListener());

	}

}
