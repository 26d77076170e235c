/*
 * Canvas transformer that calls transformCanvas on the builder's field a first, then translates
 * the canvas by offsets interpolated from their start to their end values.
 */
package com.jeremyfeinstein.slidingmenu.lib;

import android.graphics.Canvas;
import android.view.animation.Interpolator;

class e implements SlidingMenu.CanvasTransformer
{
    final CanvasTransformerBuilder f;
    final int b;
    final int c;
    final Interpolator a;
    final int d;
    final int e;
    
    e(final CanvasTransformerBuilder builder, final Interpolator interpolator, final int endX, final int startX, final int endY, final int startY) {
        this.f = builder;
        this.a = interpolator;
        this.b = endX;
        this.c = startX;
        this.d = endY;
        this.e = startY;
    }
    
    @Override
    public void transformCanvas(final Canvas canvas, final float fraction) {
        this.f.a.transformCanvas(canvas, fraction);
        final float interpolation = this.a.getInterpolation(fraction);
        // Each offset is start + (end - start) * interpolation; startX 0, endX 100 and
        // interpolation 0.25 shift the canvas 25 pixels along x.
        canvas.translate((this.b - this.c) * interpolation + this.c, interpolation * (this.d - this.e) + this.e);
    }
}
