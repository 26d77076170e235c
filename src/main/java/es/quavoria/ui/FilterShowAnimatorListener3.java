/*
 * Animation listener for showing the filter panel: the panel is made visible at the start so the
 * animation has something to draw. The activity's dataLoading flag is set at start and cleared
 * when the animation ends.
 */
package es.quavoria.ui;

import android.view.View;

import com.nineoldandroids.animation.Animator;

class FilterShowAnimatorListener3 implements Animator.AnimatorListener {

    final SearchMapActivity activity;

    FilterShowAnimatorListener3(final SearchMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        activity.filterLayout.setVisibility(View.VISIBLE);
        activity.dataLoading = true;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        activity.dataLoading = false;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        activity.dataLoading = true;
    }

    @Override
    public void onAnimationRepeat(Animator animator) {

    }
}
