/*
 * Tracks the show animation of the filter panel, keeping filterDisabled raised from the start of
 * the animation until it ends.
 */
package es.quavoria.ui.grids;

import android.view.View;

import com.nineoldandroids.animation.Animator;

class FilterShowAnimatorListener implements Animator.AnimatorListener {
	final PoiGridActivity activity;

	FilterShowAnimatorListener(final PoiGridActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAnimationCancel(Animator arg0) {
		activity.filterDisabled = true;

	}

	@Override
	public void onAnimationEnd(Animator arg0) {
		activity.filterDisabled = false;

	}

	@Override
	public void onAnimationRepeat(Animator arg0) {

	}

	@Override
	public void onAnimationStart(Animator animation) {
		// Visibility is set at start so the panel is on screen for the whole animation.
		activity.filterLayout.setVisibility(View.VISIBLE);
		activity.filterDisabled = true;
	}
}
