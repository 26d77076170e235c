/*
 * Tracks the hide animation of the activity's filter panel, raising filterDisabled while it runs
 * and clearing it when it ends or is cancelled.
 */
package es.quavoria.ui.grids;

import android.view.View;

import com.nineoldandroids.animation.Animator;

class FilterHideAnimatorListener implements Animator.AnimatorListener {

	final PoiGridActivity activity;

	FilterHideAnimatorListener(final PoiGridActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAnimationStart(Animator animation) {
		activity.filterDisabled = true;
	}

	@Override
	public void onAnimationRepeat(Animator animation) {
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		// Only normal completion makes the panel invisible; a cancelled hide leaves it on screen.
		activity.filterLayout.setVisibility(View.INVISIBLE);
		activity.filterDisabled = false;
	}

	@Override
	public void onAnimationCancel(Animator animation) {
		activity.filterDisabled = false;
	}
}
