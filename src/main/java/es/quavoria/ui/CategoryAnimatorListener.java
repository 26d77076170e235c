/*
 * Swaps the filter panels back when an animation finishes: the subcategory layout is hidden and
 * the top-level category layout is shown. Start, repeat and cancel do nothing.
 */
package es.quavoria.ui;

import android.view.View;

import com.nineoldandroids.animation.Animator;

class CategoryAnimatorListener implements Animator.AnimatorListener {
    final PromotionMapActivity activity;

    CategoryAnimatorListener(PromotionMapActivity a) {
        activity = a;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // INVISIBLE rather than GONE keeps the subcategory layout's space reserved while it is
        // hidden.
        activity.subcategoryLayout.setVisibility(View.INVISIBLE);
        activity.categoryLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }
}
