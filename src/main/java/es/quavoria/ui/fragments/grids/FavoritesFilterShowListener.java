/*
 * Follows a show animation of the favorites filter layout. It makes the layout visible as the
 * animation begins and raises filterAnimating until the animation ends.
 */
package es.quavoria.ui.fragments.grids;

import android.view.View;

import com.nineoldandroids.animation.Animator;

class FavoritesFilterShowListener implements Animator.AnimatorListener {
    final FavoritesFragment fragment;

    FavoritesFilterShowListener(final FavoritesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        // Visibility is set at the start rather than the end, or the layout would stay hidden
        // while it animates in.
        fragment.filterLayout.setVisibility(View.VISIBLE);
        fragment.filterAnimating = true;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        fragment.filterAnimating = false;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        fragment.filterAnimating = true;
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

}
