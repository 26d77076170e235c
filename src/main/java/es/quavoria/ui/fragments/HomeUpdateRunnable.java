/*
 * Runs one step of a three-step cycle on the home fragment on each call: the menu balance, then
 * the action bar name, then the slideshow, as slideCounter goes 0, 1, 2 and back to 0.
 */
package es.quavoria.ui.fragments;

class HomeUpdateRunnable implements Runnable {

    final HomeFragment fragment;

    HomeUpdateRunnable(HomeFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void run() {
        // While scrolling is locked, no step runs and the counter stays the same, so the skipped
        // step runs on a later call.
        if (!this.fragment.scrollLocked) {
            if (this.fragment.slideCounter == 0) {
                this.fragment.updateMenuBalance();
                this.fragment.slideCounter++;
            }
            else if (this.fragment.slideCounter == 1) {
                this.fragment.updateActionBarName();
                this.fragment.slideCounter++;
            }
            else if (this.fragment.slideCounter == 2) {
                this.fragment.updateSlideShow();
                this.fragment.slideCounter = 0;
            }
        }
        this.fragment.c.postDelayed(this.fragment.d, 3000L);
    }
}
