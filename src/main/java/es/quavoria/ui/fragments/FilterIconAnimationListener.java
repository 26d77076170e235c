/*
 * Animator listener bound to a PromotionMapFragment. All four of its callbacks are empty, so
 * attaching it to an animator changes nothing at start, end, cancel or repeat.
 */
package es.quavoria.ui.fragments;

import com.nineoldandroids.animation.Animator;

class FilterIconAnimationListener implements Animator.AnimatorListener {
    final PromotionMapFragment fragment;

    FilterIconAnimationListener(PromotionMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animator animator) {

    }

    @Override
    public void onAnimationEnd(Animator animator) {

    }

    @Override
    public void onAnimationCancel(Animator animator) {

    }

    @Override
    public void onAnimationRepeat(Animator animator) {

    }
}
