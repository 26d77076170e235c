/*
 * Sets the activity's section layout to GONE when an animation ends, so the layout no longer takes
 * up space. Start, repeat and cancel do nothing.
 */
package es.quavoria.ui;

import android.view.View;

import com.nineoldandroids.animation.Animator;

class SectionHideAnimatorListener implements Animator.AnimatorListener {
    final PromotionMapActivity activity;

    SectionHideAnimatorListener(PromotionMapActivity a) {
        activity = a;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // GONE, unlike the INVISIBLE used for the filter panels, removes the section from the
        // layout entirely.
        activity.sectionLayout.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationStart(Animator animator){
    }
}
