/*
 * Canvas transformer that keeps the builder it was created with and leaves the canvas untouched
 * for every fraction.
 */
package com.jeremyfeinstein.slidingmenu.lib;

import android.graphics.Canvas;

class IdentityTransformer implements SlidingMenu.CanvasTransformer
{
    final CanvasTransformerBuilder builder;
    
    IdentityTransformer(final CanvasTransformerBuilder builder) {
        this.builder = builder;
    }
    
    @Override
    public void transformCanvas(final Canvas canvas, final float fraction) {
    }
}
