/*
 * Animation listener bound to a PromotionMapActivity. All four callbacks are empty, so attaching
 * it adds no behaviour at start, end, cancel or repeat.
 */
package es.quavoria.ui;

import com.nineoldandroids.animation.Animator;

class FilterIconPulseListener implements Animator.AnimatorListener {
    final PromotionMapActivity activity;

    FilterIconPulseListener(PromotionMapActivity a) {
        activity = a;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }
}
