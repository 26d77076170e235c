/*
 * Completes the switch from subcategories back to the top-level categories in
 * PromotionMapFragment. Nothing changes until the animation ends; then the subcategory list is
 * hidden and the category list is shown.
 */
package es.quavoria.ui.fragments;

import android.view.View;

import com.nineoldandroids.animation.Animator;

class PromotionCategoryAnimationListener implements Animator.AnimatorListener {
    final PromotionMapFragment fragment;

    PromotionCategoryAnimationListener(PromotionMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animator animator) {

    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // INVISIBLE rather than GONE keeps the subcategory layout's space in the layout.
        fragment.subcategoryLayout.setVisibility(View.INVISIBLE);
        fragment.categoryLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationCancel(Animator animator) {

    }

    @Override
    public void onAnimationRepeat(Animator animator) {

    }
}
