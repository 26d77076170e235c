/*
 * Canvas transformer that first calls transformCanvas on the builder's transformer with the same
 * canvas and fraction, then scales the canvas about a fixed pivot. The fraction goes through the
 * interpolator, and each axis scale moves linearly from its start value to its end value.
 */
package com.jeremyfeinstein.slidingmenu.lib;

import android.graphics.Canvas;
import android.view.animation.Interpolator;

class ZoomTransformer implements SlidingMenu.CanvasTransformer
{
    final CanvasTransformerBuilder builder;
    final int endScaleX;
    final int startScaleX;
    final Interpolator interpolator;
    final int endScaleY;
    final int startScaleY;
    final int pivotX;
    final int pivotY;
    
    ZoomTransformer(final CanvasTransformerBuilder builder, final Interpolator interpolator, final int endScaleX, final int startScaleX, final int endScaleY, final int startScaleY, final int pivotX, final int pivotY) {
        this.builder = builder;
        this.interpolator = interpolator;
        this.endScaleX = endScaleX;
        this.startScaleX = startScaleX;
        this.endScaleY = endScaleY;
        this.startScaleY = startScaleY;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
    }
    
    @Override
    public void transformCanvas(final Canvas canvas, final float fraction) {
        this.builder.transformer.transformCanvas(canvas, fraction);
        final float interpolation = this.interpolator.getInterpolation(fraction);
        // Each axis scale is start + (end - start) * interpolation; with start 1, end 2 and
        // interpolation 0.5 the canvas is scaled by 1.5 about (pivotX, pivotY).
        canvas.scale((this.endScaleX - this.startScaleX) * interpolation + this.startScaleX, interpolation * (this.endScaleY - this.startScaleY) + this.startScaleY, this.pivotX, this.pivotY);
    }
}
