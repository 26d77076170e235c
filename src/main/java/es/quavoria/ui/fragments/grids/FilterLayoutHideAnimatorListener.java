/*
 * Listens to the hide animation of the promotions filter layout. It holds filterActive true while
 * the animation runs and makes the layout invisible once it finishes.
 */
package es.quavoria.ui.fragments.grids;

import android.view.View;

import com.nineoldandroids.animation.Animator;

class FilterLayoutHideAnimatorListener implements Animator.AnimatorListener {
    final PromotionsFragment fragment;
    FilterLayoutHideAnimatorListener(PromotionsFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onAnimationStart(Animator animation) {
        fragment.filterActive = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // INVISIBLE hides the layout but keeps its space in the parent, unlike GONE.
        fragment.filterLayout.setVisibility(View.INVISIBLE);
        fragment.filterActive = false;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // A cancelled hide clears the flag but skips the visibility change, so the layout keeps
        // whatever visibility it had.
        fragment.filterActive = false;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

}
