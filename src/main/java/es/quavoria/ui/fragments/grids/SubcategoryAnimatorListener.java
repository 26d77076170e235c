/*
 * When its animation ends, this listener swaps the promotions filter from the subcategory layout
 * back to the parent category layout. The other callbacks do nothing, so a cancelled animation
 * leaves both layouts as they were.
 */
package es.quavoria.ui.fragments.grids;

import android.view.View;

import com.nineoldandroids.animation.Animator;

class SubcategoryAnimatorListener implements Animator.AnimatorListener {
    final PromotionsFragment fragment;
    SubcategoryAnimatorListener(PromotionsFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
            // This is the same swap ResetCategoryClickListener makes directly, without waiting for
            // an animation.
            fragment.subcategoryLayout.setVisibility(View.INVISIBLE);
            fragment.categoryLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
