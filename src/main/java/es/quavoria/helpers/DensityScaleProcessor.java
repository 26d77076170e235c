package es.quavoria.helpers;

import android.content.Context;
import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.process.BitmapProcessor;

/**
 * Escala la imagen descargada por la densidad de la pantalla (iconos de categoria del mapa). La
 * original queda sin tocar en la cache de memoria.
 */
class DensityScaleProcessor implements BitmapProcessor {

	private final float	density;

	DensityScaleProcessor(Context c) {
		density = c.getResources().getDisplayMetrics().density;
	}

	@Override
	public Bitmap process(Bitmap bitmap) {
		int width = Math.max(1, Math.round(bitmap.getWidth() * density));
		int height = Math.max(1, Math.round(bitmap.getHeight() * density));
		return Bitmap.createScaledBitmap(bitmap, width, height, true);
	}

}
