/*
 * Tracks the filter panel's hide animation in pendingInfoWindow, which is set while it runs and
 * cleared on end or cancel. Only a finished animation makes filterLayout invisible.
 */
package es.quavoria.ui;

import android.view.View;

import com.nineoldandroids.animation.Animator;

/**
 * Implementación animaciones de ocultado de filtros
 */
class FilterHideAnimatorListener implements com.nineoldandroids.animation.Animator.AnimatorListener {
	final PoiMapActivity activity;
	FilterHideAnimatorListener(PoiMapActivity activity){
		this.activity = activity;
	}

	@Override
	public void onAnimationCancel(Animator animation) {
		
		activity.pendingInfoWindow = false;
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		// INVISIBLE rather than GONE keeps the panel's layout space.
		activity.filterLayout.setVisibility(View.INVISIBLE);
		activity.pendingInfoWindow = false;
		
	}

	@Override
	public void onAnimationRepeat(Animator animation) {
		
	}

	@Override
	public void onAnimationStart(Animator animation) {
		activity.pendingInfoWindow = true;
	}
}
