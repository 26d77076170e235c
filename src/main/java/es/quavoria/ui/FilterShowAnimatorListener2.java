/*
 * Tracks the filter panel's show animation. The panel becomes visible as the animation starts, so
 * it is drawn while moving in, and filtersEnabled is true until the end.
 */
package es.quavoria.ui;

import android.view.View;

import com.nineoldandroids.animation.Animator;

class FilterShowAnimatorListener2 implements Animator.AnimatorListener {
    final PromotionMapActivity activity;

    FilterShowAnimatorListener2(final PromotionMapActivity a) {
        activity = a;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        // Unlike the hide listener, a cancel here leaves filtersEnabled set to true.
        activity.filtersEnabled = true;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        activity.filtersEnabled = false;
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationStart(Animator animator) {
        // Visibility is set before the first frame, so the panel never animates while invisible.
        activity.filterLayout.setVisibility(View.VISIBLE);
        activity.filtersEnabled = true;
    }
}
