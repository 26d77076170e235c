/*
 * Part of the SlidingMenu stand-in: the outer class of the canvas transforms b (none), c (zoom),
 * d (rotate), e (translate) and f (one transform after another). Field a is the transform built so
 * far, which each of them runs first; it starts as b, which leaves the canvas as it is.
 */
package com.jeremyfeinstein.slidingmenu.lib;

public class CanvasTransformerBuilder {

    SlidingMenu.CanvasTransformer a = new b(this);
}
