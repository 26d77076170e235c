/*
 * Locks the fragment's scrolling while a finger moves over the overlay and unlocks it when the
 * finger lifts or the gesture is cancelled.
 */
package es.quavoria.ui.fragments;

import android.view.MotionEvent;
import android.view.View;

class HomeOverlayTouchListener implements View.OnTouchListener {

    final HomeFragment fragment;

    HomeOverlayTouchListener(HomeFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                this.fragment.scrollLocked = false;
                break;
            case MotionEvent.ACTION_MOVE:
                this.fragment.scrollLocked = true;
                break;
        }
        // Returning false leaves the event unconsumed, so the view still handles it. ACTION_DOWN
        // leaves the lock as it was.
        return false;
    }

}
