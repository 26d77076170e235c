/*
 * Canvas transformer that first calls transformCanvas on the builder's field a with the same
 * canvas and fraction, then scales the canvas about a fixed pivot. The fraction goes through the
 * interpolator, and each axis scale moves linearly from its start value to its end value.
 */
package com.jeremyfeinstein.slidingmenu.lib;

import android.graphics.Canvas;
import android.view.animation.Interpolator;

class c implements SlidingMenu.CanvasTransformer
{
    final CanvasTransformerBuilder h;
    final int b;
    final int c;
    final Interpolator a;
    final int d;
    final int e;
    final int f;
    final int g;
    
    c(final CanvasTransformerBuilder builder, final Interpolator interpolator, final int endScaleX, final int startScaleX, final int endScaleY, final int startScaleY, final int pivotX, final int pivotY) {
        this.h = builder;
        this.a = interpolator;
        this.b = endScaleX;
        this.c = startScaleX;
        this.d = endScaleY;
        this.e = startScaleY;
        this.f = pivotX;
        this.g = pivotY;
    }
    
    @Override
    public void transformCanvas(final Canvas canvas, final float fraction) {
        this.h.a.transformCanvas(canvas, fraction);
        final float interpolation = this.a.getInterpolation(fraction);
        // Each axis scale is start + (end - start) * interpolation; with start 1, end 2 and
        // interpolation 0.5 the canvas is scaled by 1.5 about (pivotX, pivotY).
        canvas.scale((this.b - this.c) * interpolation + this.c, interpolation * (this.d - this.e) + this.e, this.f, this.g);
    }
}
