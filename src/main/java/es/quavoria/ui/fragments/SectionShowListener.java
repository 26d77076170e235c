/*
 * Makes PromotionMapFragment's sectionLayout visible as soon as the animator it listens to starts,
 * so the section shows while the animation runs. The end, cancel and repeat callbacks do nothing,
 * so nothing here hides it again.
 */
package es.quavoria.ui.fragments;

import android.view.View;

import com.nineoldandroids.animation.Animator;

class SectionShowListener implements Animator.AnimatorListener {
    final PromotionMapFragment fragment;

    SectionShowListener(PromotionMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        fragment.sectionLayout.setVisibility(View.VISIBLE);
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
