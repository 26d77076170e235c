/*
 * Click handler that shows one image in a dialog, using the fragment manager held by the owning
 * ImageGridAdapter.
 */
package es.quavoria.adapters;

import android.view.View;

import es.quavoria.data.model.Image;
import es.quavoria.helpers.DialogHelper;

class ImageClickListener implements View.OnClickListener {
    final Image image;
    final ImageGridAdapter adapter;

    ImageClickListener(ImageGridAdapter adapter, Image image) {
        this.adapter = adapter;
        this.image = image;
    }

    @Override
    public void onClick(View v) {
        // The fragment manager is read from the adapter on each click rather than copied when the
        // listener is built.
        DialogHelper.showImageDialog(adapter.fragmentManager, image.getImage());
    }
}
