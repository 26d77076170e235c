package es.quavoria.ui.widgets;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class CategoryImageLoadListener extends SimpleImageLoadingListener {
    final CategoryButton button;

    CategoryImageLoadListener(CategoryButton button) {
        this.button = button;
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        super.onLoadingComplete(imageUri, view, loadedImage);
        // by now the button sits in its row: let the discount star overflow the parents as well
        button.disableClipOnParents(button);
    }
}
