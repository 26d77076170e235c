/*
 * Canvas transformer that calls transformCanvas on the builder's transformer first, then translates
 * the canvas by offsets interpolated from their start to their end values.
 */
package com.jeremyfeinstein.slidingmenu.lib;

import android.graphics.Canvas;
import android.view.animation.Interpolator;

class TranslateTransformer implements SlidingMenu.CanvasTransformer
{
    final CanvasTransformerBuilder builder;
    final int endX;
    final int startX;
    final Interpolator interpolator;
    final int endY;
    final int startY;
    
    TranslateTransformer(final CanvasTransformerBuilder builder, final Interpolator interpolator, final int endX, final int startX, final int endY, final int startY) {
        this.builder = builder;
        this.interpolator = interpolator;
        this.endX = endX;
        this.startX = startX;
        this.endY = endY;
        this.startY = startY;
    }
    
    @Override
    public void transformCanvas(final Canvas canvas, final float fraction) {
        this.builder.transformer.transformCanvas(canvas, fraction);
        final float interpolation = this.interpolator.getInterpolation(fraction);
        // Each offset is start + (end - start) * interpolation; startX 0, endX 100 and
        // interpolation 0.25 shift the canvas 25 pixels along x.
        canvas.translate((this.endX - this.startX) * interpolation + this.startX, interpolation * (this.endY - this.startY) + this.startY);
    }
}
