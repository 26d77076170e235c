/*
 * Linear interpolator that returns the input fraction unchanged, so t = 0.3 yields 0.3.
 */
package com.jeremyfeinstein.slidingmenu.lib;

import android.view.animation.Interpolator;

final class IdentityInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float t) {
        return t;
    }
}
