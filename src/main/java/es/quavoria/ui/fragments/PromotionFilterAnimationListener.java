/*
 * Listener for the filter panel's show animation. The panel becomes visible as soon as the
 * animation starts, and the fragment's initialized flag is set while it plays and cleared when it
 * ends.
 */
package es.quavoria.ui.fragments;

import android.view.View;

import com.nineoldandroids.animation.Animator;

class PromotionFilterAnimationListener implements Animator.AnimatorListener {
    final PromotionMapFragment fragment;

    PromotionFilterAnimationListener(PromotionMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        // Made visible at the start, not the end, so the panel is on screen while it animates in.
        fragment.filterLayout.setVisibility(View.VISIBLE);
        fragment.initialized = true;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        fragment.initialized = false;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        fragment.initialized = true;
    }

    @Override
    public void onAnimationRepeat(Animator animator) {

    }
}
