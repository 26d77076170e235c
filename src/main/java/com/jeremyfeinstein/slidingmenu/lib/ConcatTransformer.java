/*
 * Canvas transformer that chains two transforms: it runs the builder's transformer, then the given
 * transformer, with the same canvas and fraction, so their effects stack in that order.
 */
package com.jeremyfeinstein.slidingmenu.lib;

import android.graphics.Canvas;

class ConcatTransformer implements SlidingMenu.CanvasTransformer
{
    final SlidingMenu.CanvasTransformer transformer;
    final CanvasTransformerBuilder builder;
    
    ConcatTransformer(final CanvasTransformerBuilder builder, final SlidingMenu.CanvasTransformer transformer) {
        this.builder = builder;
        this.transformer = transformer;
    }
    
    @Override
    public void transformCanvas(final Canvas canvas, final float fraction) {
        this.builder.transformer.transformCanvas(canvas, fraction);
        this.transformer.transformCanvas(canvas, fraction);
    }
}
