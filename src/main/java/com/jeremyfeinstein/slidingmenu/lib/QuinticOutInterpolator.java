/*
 * Quintic ease-out that returns (t - 1)^5 + 1, so t = 0.5 gives 0.96875.
 */
package com.jeremyfeinstein.slidingmenu.lib;

import android.view.animation.Interpolator;

final class QuinticOutInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float t) {
        t -= 1.0f;
        return 1.0f + t * (t * t * t * t);
    }
}
