/*
 * Pauses the home slideshow while the vertical scroll offset is above 10 and resumes it at 10 or
 * less, so y = 11 pauses it and y = 10 resumes it.
 */
package es.quavoria.ui.fragments;

import es.quavoria.ui.widgets.HomeScroll;
import es.quavoria.ui.widgets.ScrollViewListener;

class HomeScrollListener implements ScrollViewListener {

    final HomeFragment fragment;

    HomeScrollListener(HomeFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onScrollChanged(HomeScroll scrollView, int x, int y, int oldx, int oldy) {
        if (y > 10) {
            this.fragment.slideShowPaused = true;
        } else {
            this.fragment.slideShowPaused = false;
        }
    }

}
