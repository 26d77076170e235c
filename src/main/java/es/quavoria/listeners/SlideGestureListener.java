/*
 * Turns horizontal fling gestures into next or previous callbacks on a registered OnFlingListener,
 * and falls back to the default GestureDetector handling when no listener is set. A fling counts
 * only when horizontal travel and horizontal speed both exceed 100. A right-to-left swipe (start x
 * greater than end x) means next.
 */
package es.quavoria.listeners;

import android.view.GestureDetector;
import android.view.MotionEvent;

public class SlideGestureListener extends GestureDetector.SimpleOnGestureListener {
	private OnFlingListener flingListener;

	public OnFlingListener getOnFlingListener() {
		return flingListener;
	}

	@Override
	public final boolean onFling(MotionEvent startEvent, MotionEvent endEvent, float velocityX, float velocityY) {
		boolean flag = false;
		if (flingListener == null) {
			flag = super.onFling(startEvent, endEvent, velocityX, velocityY);
		} else {
			float startX = startEvent.getX();
			float endX = endEvent.getX();
			float startY = startEvent.getY();
			float endY = endEvent.getY();
			if (Math.abs(startX - endX) > 100F && Math.abs(velocityX) > 100F) {
				// Only mostly horizontal swipes change page
				if (Math.abs(startX - endX) >= Math.abs(startY - endY)) {
					if (startX > endX)
						flingListener.flingToNext();
					else
						flingListener.flingToPrevious();
				}
				// Reports the fling as consumed even when the swipe was mostly vertical and no
				// callback fired.
				flag = true;
			}
		}
		return flag;
	}

	public void setOnFlingListener(OnFlingListener onflinglistener) {
		flingListener = onflinglistener;
	}

	public interface OnFlingListener {
		public void flingToNext();

		public void flingToPrevious();
	}
}
