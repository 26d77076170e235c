/*
 * Tracks the filter panel's hide animation through the activity's filtersEnabled flag. The flag is
 * set true when the animation starts and cleared when it ends or is cancelled.
 */
package es.quavoria.ui;

import android.view.View;

import com.nineoldandroids.animation.Animator;

class FilterHideAnimatorListener2 implements Animator.AnimatorListener {
    final PromotionMapActivity activity;

    FilterHideAnimatorListener2(PromotionMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        // This callback clears the flag but does not set the panel INVISIBLE itself.
        activity.filtersEnabled = false;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // The panel is hidden only after the animation has finished, so it stays drawn while it
        // moves out.
        activity.filterLayout.setVisibility(View.INVISIBLE);
        activity.filtersEnabled = false;
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationStart(Animator animator) {
        activity.filtersEnabled = true;
    }
}
