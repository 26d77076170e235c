/*
 * Animator listener for PromotionMapActivity that reveals the section layout when its animation
 * begins. The end, cancel and repeat callbacks do nothing.
 */
package es.quavoria.ui;

import android.view.View;

import com.nineoldandroids.animation.Animator;

class ShowSectionListener implements Animator.AnimatorListener {
    final PromotionMapActivity activity;

    ShowSectionListener(PromotionMapActivity a) {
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
        // Visible from the first frame, so the animation is seen on screen rather than running on
        // a hidden view.
        activity.sectionLayout.setVisibility(View.VISIBLE);
    }
}
