/*
 * Finishes hiding the section layout of PromotionMapFragment. It is set to GONE only when the hide
 * animation ends, so it animates while visible and then gives up its space in the layout.
 */
package es.quavoria.ui.fragments;

import android.view.View;

import com.nineoldandroids.animation.Animator;

class PromotionSectionHideListener implements Animator.AnimatorListener {
    final PromotionMapFragment fragment;

    PromotionSectionHideListener(PromotionMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animator animator) {

    }

    @Override
    public void onAnimationEnd(Animator animator) {
        fragment.sectionLayout.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationCancel(Animator animator) {

    }

    @Override
    public void onAnimationRepeat(Animator animator) {

    }
}
