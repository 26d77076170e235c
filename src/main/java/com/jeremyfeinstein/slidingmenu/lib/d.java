/*
 * Canvas transformer that calls transformCanvas on the builder's field a first, then rotates the
 * canvas about a fixed pivot point.
 */
package com.jeremyfeinstein.slidingmenu.lib;

import android.graphics.Canvas;
import android.view.animation.Interpolator;

class d implements SlidingMenu.CanvasTransformer
{
    final CanvasTransformerBuilder f;
    final int b;
    final int c;
    final Interpolator a;
    final int d;
    final int e;
    
    d(final CanvasTransformerBuilder builder, final Interpolator interpolator, final int endDegrees, final int startDegrees, final int pivotX, final int pivotY) {
        this.f = builder;
        this.a = interpolator;
        this.b = endDegrees;
        this.c = startDegrees;
        this.d = pivotX;
        this.e = pivotY;
    }
    
    @Override
    public void transformCanvas(final Canvas canvas, final float fraction) {
        this.f.a.transformCanvas(canvas, fraction);
        // The angle is start + (end - start) * interpolated fraction; start 0, end 90 and
        // interpolation 0.5 give a 45 degree rotation about (pivotX, pivotY).
        canvas.rotate((this.b - this.c) * this.a.getInterpolation(fraction) + this.c, this.d, this.e);
    }
}
