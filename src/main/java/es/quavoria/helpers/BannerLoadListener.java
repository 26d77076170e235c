package es.quavoria.helpers;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * Escucha de carga de banners (loadBanner). No hace nada mas.
 */
class BannerLoadListener extends SimpleImageLoadingListener {

}
