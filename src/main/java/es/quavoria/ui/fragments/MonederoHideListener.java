/*
 * Tracks the monedero layout's hide animation. While it runs, the layout is marked as animating
 * and scrolling is locked. When it ends, the layout becomes invisible and both flags are cleared.
 */
package es.quavoria.ui.fragments;

import android.view.View;

import com.nineoldandroids.animation.Animator;

class MonederoHideListener implements Animator.AnimatorListener {

    final HomeFragment fragment;

    MonederoHideListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // INVISIBLE, unlike GONE, keeps the layout's space in the view hierarchy.
        this.fragment.monederoLayout.setVisibility(View.INVISIBLE);
        this.fragment.monederoAnimating = false;
        this.fragment.scrollLocked = false;
    }
    @Override
    public void onAnimationCancel(Animator animation) {

    }
    @Override
    public void onAnimationRepeat(Animator animation) {

    }
    @Override
    public void onAnimationStart(Animator animation) {
        this.fragment.monederoAnimating = true;
        this.fragment.scrollLocked = true;
    }

}
