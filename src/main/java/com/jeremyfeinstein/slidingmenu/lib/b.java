/*
 * Canvas transformer that keeps the builder it was created with and leaves the canvas untouched
 * for every fraction.
 */
package com.jeremyfeinstein.slidingmenu.lib;

import android.graphics.Canvas;

class b implements SlidingMenu.CanvasTransformer
{
    final CanvasTransformerBuilder a;
    
    b(final CanvasTransformerBuilder builder) {
        this.a = builder;
    }
    
    @Override
    public void transformCanvas(final Canvas canvas, final float fraction) {
    }
}
