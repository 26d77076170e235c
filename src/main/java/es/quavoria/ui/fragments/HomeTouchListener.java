/*
 * While a finger moves over the watched view, the slideshow is paused and scrolling is locked.
 * Lifting the finger or cancelling the gesture clears both flags.
 */
package es.quavoria.ui.fragments;

import android.view.MotionEvent;
import android.view.View;

class HomeTouchListener implements View.OnTouchListener {

    final HomeFragment fragment;

    HomeTouchListener(HomeFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                this.fragment.slideShowPaused = true;
                this.fragment.scrollLocked = true;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                this.fragment.slideShowPaused = false;
                this.fragment.scrollLocked = false;
                break;
        }
        // Returning false lets the view handle the event as usual. ACTION_DOWN changes nothing, so
        // the flags change only once movement starts.
        return false;
    }
}
