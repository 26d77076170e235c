/*
 * Rebuilds the filter action view, then posts resumeCallback on the fragment's handler to run 5000
 * ms (five seconds) later.
 */
package es.quavoria.ui.fragments;

class PromotionRefreshRunnable implements Runnable {
    final PromotionMapFragment fragment;

    PromotionRefreshRunnable(PromotionMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.setupFilterActionView();
        fragment.handler.postDelayed(fragment.resumeCallback, 5000);
    }
}
