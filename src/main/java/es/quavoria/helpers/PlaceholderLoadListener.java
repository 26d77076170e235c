package es.quavoria.helpers;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * Escucha de carga de imagenes con marcador de posicion (loadImageUrl); el marcador lo ponen
 * las opciones. No hace nada mas.
 */
class PlaceholderLoadListener extends SimpleImageLoadingListener {

}
