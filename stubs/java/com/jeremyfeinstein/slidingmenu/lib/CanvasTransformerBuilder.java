/*
 * Part of the SlidingMenu stand-in: the outer class of the canvas transforms IdentityTransformer,
 * ZoomTransformer, RotateTransformer, TranslateTransformer and ConcatTransformer (one transform
 * after another). Field transformer is the transform built so far, which each of them runs first;
 * it starts as IdentityTransformer, which leaves the canvas as it is.
 */
package com.jeremyfeinstein.slidingmenu.lib;

public class CanvasTransformerBuilder {

    SlidingMenu.CanvasTransformer transformer = new IdentityTransformer(this);
}
