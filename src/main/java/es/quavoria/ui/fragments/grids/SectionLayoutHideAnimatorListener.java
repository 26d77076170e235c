/*
 * Animator listener that sets the promotions section layout to GONE when its animation ends. The
 * start, cancel and repeat callbacks do nothing, so a cancelled animation leaves the layout's
 * visibility unchanged.
 */
package es.quavoria.ui.fragments.grids;

import android.view.View;

import com.nineoldandroids.animation.Animator;

class SectionLayoutHideAnimatorListener implements Animator.AnimatorListener {
    final PromotionsFragment fragment;
    SectionLayoutHideAnimatorListener(PromotionsFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // GONE, unlike INVISIBLE, removes the layout from measurement, so it takes up no space.
        fragment.sectionLayout.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

}
