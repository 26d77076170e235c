/*
 * Canvas transformer that chains two transforms: it runs the builder's field a, then the given
 * transformer, with the same canvas and fraction, so their effects stack in that order.
 */
package com.jeremyfeinstein.slidingmenu.lib;

import android.graphics.Canvas;

class f implements SlidingMenu.CanvasTransformer
{
    final SlidingMenu.CanvasTransformer a;
    final CanvasTransformerBuilder b;
    
    f(final CanvasTransformerBuilder builder, final SlidingMenu.CanvasTransformer transformer) {
        this.b = builder;
        this.a = transformer;
    }
    
    @Override
    public void transformCanvas(final Canvas canvas, final float fraction) {
        this.b.a.transformCanvas(canvas, fraction);
        this.a.transformCanvas(canvas, fraction);
    }
}
