/*
 * Tracks the social layout's show animation. The layout becomes visible when the animation starts,
 * so the animation can be seen. The animating flag and the scroll lock stay set until it ends.
 */
package es.quavoria.ui.fragments;

import android.view.View;

import com.nineoldandroids.animation.Animator;

class SocialShowListener implements Animator.AnimatorListener {

    final HomeFragment fragment;

    SocialShowListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.fragment.socialAnimating = false;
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
        // Visibility is set before the flags, as the first step of the start callback.
        this.fragment.socialLayout.setVisibility(View.VISIBLE);
        this.fragment.socialAnimating = true;
        this.fragment.scrollLocked = true;
    }
}
