package es.quavoria.ui;

import android.view.View;

import com.nineoldandroids.animation.Animator;

/**
 * Implementación animaciones de mostrado de filtros
 */
class FilterShowAnimatorListener implements com.nineoldandroids.animation.Animator.AnimatorListener {
	final PoiMapActivity activity;
	FilterShowAnimatorListener(PoiMapActivity activity){
		this.activity = activity;
	}

	/**
	 * Marcamos como pendiente de infowindow
	 */
	@Override
	public void onAnimationCancel(Animator animation) {
		activity.pendingInfoWindow = true;
	}

	/**
	 * Marcamos como no pendiente de infowindow
	 */
	@Override
	public void onAnimationEnd(Animator animation) {
		activity.pendingInfoWindow = false;
	}

	@Override
	public void onAnimationRepeat(Animator animation) {
		
	}

	/**
	 * Hacemos visible el panel de filtros y marcamos como pendiente de infowindow
	 */
	@Override
	public void onAnimationStart(Animator animation) {
		activity.filterLayout.setVisibility(View.VISIBLE);
		activity.pendingInfoWindow = true;
	}
}
