/*
 * Canvas transformer that calls transformCanvas on the builder's transformer first, then rotates the
 * canvas about a fixed pivot point.
 */
package com.jeremyfeinstein.slidingmenu.lib;

import android.graphics.Canvas;
import android.view.animation.Interpolator;

class RotateTransformer implements SlidingMenu.CanvasTransformer
{
    final CanvasTransformerBuilder builder;
    final int endDegrees;
    final int startDegrees;
    final Interpolator interpolator;
    final int pivotX;
    final int pivotY;
    
    RotateTransformer(final CanvasTransformerBuilder builder, final Interpolator interpolator, final int endDegrees, final int startDegrees, final int pivotX, final int pivotY) {
        this.builder = builder;
        this.interpolator = interpolator;
        this.endDegrees = endDegrees;
        this.startDegrees = startDegrees;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
    }
    
    @Override
    public void transformCanvas(final Canvas canvas, final float fraction) {
        this.builder.transformer.transformCanvas(canvas, fraction);
        // The angle is start + (end - start) * interpolated fraction; start 0, end 90 and
        // interpolation 0.5 give a 45 degree rotation about (pivotX, pivotY).
        canvas.rotate((this.endDegrees - this.startDegrees) * this.interpolator.getInterpolation(fraction) + this.startDegrees, this.pivotX, this.pivotY);
    }
}
