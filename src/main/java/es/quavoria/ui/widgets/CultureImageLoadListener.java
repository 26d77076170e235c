/*
 * Holds a CultureButton but overrides no callback, so it acts as the library's empty
 * SimpleImageLoadingListener.
 */
package es.quavoria.ui.widgets;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class CultureImageLoadListener extends SimpleImageLoadingListener {
    final CultureButton button;

    CultureImageLoadListener(CultureButton button) {
        this.button = button;
    }
}
