/*
 * Universal Image Loader displayer that sets the bitmap on the target and then plays a scale
 * animation, but only for the load sources enabled in the constructor. The one-argument
 * constructor enables network, disk and memory.
 */
package es.quavoria.ui.widgets;

import android.graphics.Bitmap;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;
import com.nostra13.universalimageloader.core.display.BitmapDisplayer;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;

public class CustomBitmapDisplayer implements BitmapDisplayer {

    /**
     * Passed to animate as the duration in milliseconds.
     */
    private final int animationType;

    private final boolean animateFromNetwork;
    private final boolean animateFromDisc;
    private final boolean animateFromMemory;


    public CustomBitmapDisplayer(int animationType) {
        this(animationType, true, true, true);
    }

    public CustomBitmapDisplayer(int animationType, boolean animateFromNetwork, boolean animateFromDisk, boolean animateFromMemory) {
       this.animationType = animationType;
       this.animateFromNetwork = animateFromNetwork;
       this.animateFromDisc = animateFromDisk;
       this.animateFromMemory = animateFromMemory;
    }

    @Override
    public void display(Bitmap bitmap, ImageAware imageAware, LoadedFrom loadedFrom) {
       imageAware.setImageBitmap(bitmap);
       // For example, with (300, true, false, false), a network load animates while a cached
       // bitmap appears at once.
       if ((animateFromNetwork && loadedFrom == LoadedFrom.NETWORK) ||
          (animateFromDisc && loadedFrom == LoadedFrom.DISC_CACHE) ||
          (animateFromMemory && loadedFrom == LoadedFrom.MEMORY_CACHE)) {
          animate(imageAware.getWrappedView(), animationType);
       }
    }

    /**
     * Scales the view from 70% to 140% of its size about its centre, easing in and out. Because
     * fill-after is not set, the view returns to normal size when the animation ends. Null views
     * are ignored.
     */
    public static void animate(View imageView, int durationMillis) {
        if (imageView != null) {
            ScaleAnimation fadeImage = new ScaleAnimation(0.7f, 1.4f, 0.7f, 1.4f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            fadeImage.setDuration(durationMillis);
            fadeImage.setInterpolator(new AccelerateDecelerateInterpolator());
            imageView.startAnimation(fadeImage);
        }
    }

}
