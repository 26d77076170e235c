package es.quavoria.helpers;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * Escucha de carga de imagenes de detalle (loadImageDetail). No hace nada mas.
 */
class DetailLoadListener extends SimpleImageLoadingListener {

}
